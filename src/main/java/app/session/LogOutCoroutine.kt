/*
 * Runs the log-out use case, then sends a ShowLoggedOutMessage with the localized success text; if
 * the use case throws, no message is sent.
 */
package app.session

import app.resources.getString
import kotlinx.coroutines.CoroutineScope

class LogOutCoroutine(
    private val viewModel: SessionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logOutUseCase.invoke()
        val events = viewModel.events
        val message = ShowLoggedOutMessage(viewModel.resourceStrings.getString("auth_logout_successful_message"))
        events.send(message)
    }
}
