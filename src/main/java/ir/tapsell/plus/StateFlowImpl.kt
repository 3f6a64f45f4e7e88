/*
 * Holds one current value and lets any number of collectors observe it, with conflated writes:
 * each collector sees the latest value, not every value in between. Writers go through
 * updateState, which swaps the value under a lock and then, outside the lock, either marks each
 * collector slot pending or resumes a suspended collector. Collectors loop in collect, emitting
 * only when the value differs from the last one they emitted, and otherwise suspend on their slot.
 * Null is stored as the NULL marker and mapped back on read.
 */
package ir.tapsell.plus

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateFlowImpl(initialState: Any?) : AbstractSharedFlow(), MutableStateFlow, FusibleFlow, CancellableFlow {
    /**
     * Even means idle and odd means one writer is notifying. A writer that arrives during
     * notification adds 2, which keeps the value odd. For example 3 becomes 5, so the writer that
     * saw 3 notices the change and loops again.
     */
    var sequence // serializes updates, value update is in process when sequence is odd
            = 0

    @Volatile
    private var `_state$volatile`: Any? = initialState

    override fun getValue(): Any? {
        val value = stateUpdater.get(this)
        return if (value === NULL) null else value
    }

    override suspend fun collect(
        collector: FlowCollector
    ): Nothing {
        val slot = allocateSlot() as StateFlowSlot
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // last emitted state, used to skip unchanged values
            while (true) {
                val newState = stateUpdater.get(this)
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // oldState starts as null, so the first pass always emits. After that, equal
                // values are skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Take a pending update if there is one, otherwise suspend until an update arrives
                if (slot.state.getAndSet(NONE)!! === PENDING) continue
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val cont = CancellableContinuationImpl<Unit>(1, uCont.intercepted())
                    cont.initCancellability()
                    // If this compare-and-set fails, a writer set PENDING after the getAndSet
                    // above. The continuation is therefore resumed at once, so that update is not
                    // lost.
                    if (!slot.state.compareAndSet(NONE, cont)) {
                        cont.resumeWith(Result.success(Unit))
                    }
                    cont.getResult()
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override fun tryEmit(value: Any?): Boolean {
        setValue(value)
        return true
    }

    fun setValue(value: Any?) {
        updateState(null, value ?: NULL)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<AbstractSharedFlowSlot?>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // A non-null expectedState turns the call into a compare-and-set that fails whenever
            // the current value differs.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            stateUpdater.set(this, newState)
            curSequence = sequence
            if ((curSequence and 1) != 0) { // update is already in process, let it notify the collectors
                sequence = curSequence + 2
                return true // updated
            }
            curSequence++ // make it odd
            sequence = curSequence
            curSlots = slots
        }
        // Notify collectors outside the lock
        while (true) {
            val slotArray = curSlots as Array<StateFlowSlot?>?
            if (slotArray != null) {
                for (collector in slotArray) {
                    if (collector == null) continue
                    val slotState = collector.state
                    while (true) {
                        val state = slotState.get() ?: break // slot is not in use
                        if (state === PENDING) break // already pending
                        if (state === NONE) {
                            if (slotState.compareAndSet(state, PENDING)) break
                        } else {
                            // a collector is suspended: resume it
                            if (slotState.compareAndSet(state, NONE)) {
                                (state as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            // The sequence is checked again under the lock to catch writes made during the scan.
            // If it moved, the slots are scanned again for the newer value.
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop iteration
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow {
        // With capacity 0 or 1, or -2, combined with DROP_OLDEST, the same flow is returned. Any
        // other capacity or overflow policy goes through fuseSharedFlow.
        return if (((capacity >= 0 && capacity < 2) || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseSharedFlow(context, capacity, onBufferOverflow)
    }

    override fun createSlot(): AbstractSharedFlowSlot = StateFlowSlot()

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<AbstractSharedFlowSlot?> =
        arrayOfNulls<StateFlowSlot>(2) as Array<AbstractSharedFlowSlot?>

    companion object {
        // Gives atomic get and set on the volatile field by its name. newUpdater throws when the
        // class is initialised if the string does not match the declared field name.
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl, Any> = AtomicReferenceFieldUpdater
            .newUpdater(StateFlowImpl::class.java, Any::class.java, "_state\$volatile")
    }
}
