/*
 * An immutable linked chain of context elements. The newest element sits in element, and older
 * ones hang off left, which ends in a single element. Lookup walks from newest to oldest, so a
 * later element shadows an earlier one with the same key. fold visits oldest first, and minusKey
 * rebuilds only the nodes above the removed one. Since nodes are never mutated, unchanged tails
 * are shared between contexts.
 */
package ir.tapsell.plus

import java.io.Serializable

class CombinedContext(
    @JvmField val element: ContextElement2, @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {
    @Suppress("UNCHECKED_CAST")
    override fun <E : ContextElement2> get(key: KeyElement): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it as E }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Recursing into left first makes the operation see elements oldest to newest. With left A and
     * element B, the result is op(op(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, ContextElement2) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * If this node holds the key, dropping it just means returning left. If nothing below changed,
     * this same instance comes back. If left shrank to EmptyContext, the lone element replaces the
     * pair.
     */
    override fun minusKey(key: KeyElement): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun plus(context: CoroutineContext): CoroutineContext {
        // Adding EmptyContext returns this unchanged. Otherwise the other context's elements are
        // folded onto this one, oldest first.
        if (context === EmptyContext) return this
        return context.fold(
            this as CoroutineContext,
            ContextFold(1) as (CoroutineContext, ContextElement2) -> CoroutineContext
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // both chains must have the same length
        var otherSize = 2
        var otherCur: CombinedContext = other
        while (true) {
            otherCur = otherCur.left as? CombinedContext ?: break
            otherSize++
        }
        var size = 2
        var cur: CombinedContext = this
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        if (otherSize != size) return false
        // every element of this context must be present in the other one
        var node: CombinedContext = this
        while (true) {
            val nodeElement = node.element
            if (other.get<ContextElement2>(nodeElement.key) != nodeElement) return false
            val next = node.left
            if (next !is CombinedContext) {
                val last = next as ContextElement2
                return other.get<ContextElement2>(last.key) == last
            }
            node = next
        }
    }

    /**
     * The sum does not depend on element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String =
        io.sentry.e.m(
            StringBuilder("["),
            fold("", ContextFold(0) as (String, ContextElement2) -> String),
            ']'
        )

}
