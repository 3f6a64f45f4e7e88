/*
 * Turns a suspending producer lambda into a channel-backed flow that fails unless the lambda has
 * closed its channel by the time it returns. ChannelFlow calls collectTo for each collection. When
 * operators fuse the flow, create rebuilds it around the same lambda with the new context,
 * capacity and overflow policy.
 */
package ir.tapsell.plus

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class CallbackFlowProducer<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val blockCopy: suspend ProducerScope<T>.() -> Unit = block

    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)

        // An open channel here means the block returned without awaitClose or close.
        if (!scope.channel.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return CallbackFlowProducer(blockCopy, context, capacity, onBufferOverflow)
    }

    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
