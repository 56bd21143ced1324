/*
 * Sends six elements through a ChannelHolder and checks which ones ran, their order and the
 * elapsed time.
 */
package app.media

import app.common.ChannelHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelHolderTest {
    @Test
    fun runsElementsInOrderAndDropsUnderLoad() {
        val ran = mutableListOf<Int>()
        val start = System.currentTimeMillis()
        runBlocking {
            val holder = ChannelHolder(this)
            listOf(
                DroppableElement { ran += 1 },
                ChannelElement { ran += 2 },
                ChannelElement { error("fails") },
                DroppableElement { ran += 4 },
                ChannelElement { ran += 5 },
                DroppableElement { ran += 6 }
            ).forEach(holder::send)
            // runBlocking waits for the launched consumer, and closing the queue lets it end.
            holder.queue.close()
        }
        // Expects element 1 to be dropped and the failing element not to stop the later ones.
        assertEquals(listOf(2, 4, 5, 6), ran)
        assertTrue(System.currentTimeMillis() - start >= 500)
    }
}
