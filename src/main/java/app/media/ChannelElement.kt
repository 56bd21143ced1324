/*
 * Wraps a single Action; DroppableElement adds only a distinct type.
 */
package app.media

open class ChannelElement(private val work: Action) {
    fun action() = work

    fun interface Action {
        fun perform()
    }
}

class DroppableElement(work: Action) : ChannelElement(work)
