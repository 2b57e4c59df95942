package app.changepassword

import app.auth.password.PasswordEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries the events of the change-password screen (back, password changed) to the screen that
 * hosts it. Each event reaches one collector once.
 */
class PasswordEventBus {
    private val channel = Channel<PasswordEvent>(Channel.BUFFERED)

    val events: Flow<PasswordEvent> = channel.receiveAsFlow()

    suspend fun emit(event: PasswordEvent) {
        channel.send(event)
    }
}
