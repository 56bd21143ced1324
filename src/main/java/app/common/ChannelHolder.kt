/*
 * Buffers ChannelElement work in an unbounded channel, and construction launches a
 * ChannelIteratorCoroutine that is given this holder.
 */
package app.common

import app.media.ChannelElement
import app.media.ChannelIteratorCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class ChannelHolder(scope: CoroutineScope) {
    val queue = Channel<ChannelElement>(Channel.UNLIMITED)
    val pending = AtomicInteger()

    init {
        scope.launch(block = ChannelIteratorCoroutine(this))
    }

    fun send(element: ChannelElement) {
        // The element is counted before it is queued, so the count includes it before it can be
        // received.
        pending.incrementAndGet()
        queue.trySend(element)
    }
}
