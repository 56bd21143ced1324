package app.media

import app.common.ChannelHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Consumes the holder's channel element by element. While more than three elements
 * are pending, droppable elements are skipped instead of being run.
 */
internal class ChannelIteratorCoroutine(
    @JvmField val channel: ChannelHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (element in channel.queue) {
            val pending = channel.pending.getAndDecrement()
            if (element is DroppableElement && 3 < pending) {
                continue
            }
            try {
                element.action().perform()
            } catch (e: Exception) {
                // A failing element does not stop the loop.
            }
            delay(100)
        }
    }
}
