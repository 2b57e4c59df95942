package app.events

import kotlinx.coroutines.channels.Channel

/**
 * Event bus of a flow or screen: emit sends an event into [channel], which one collector reads
 * (receiveAsFlow), each event once. The (kind, index) constructor is the one R8 left to the Java
 * subclasses; neither value changes the bus.
 */
open class EventFlow<T> @JvmOverloads constructor(kind: Byte = 0, index: Int = 0) {
    val channel: Channel<T> = Channel(Channel.UNLIMITED)

    /** The same channel as [channel]. */
    val eventChannel: Channel<T>
        get() = channel

    suspend fun emit(event: T) {
        channel.send(event)
    }

}

/** The same as [EventFlow.emit]. */
suspend fun <T> EventFlow<T>.send(event: T) = emit(event)
