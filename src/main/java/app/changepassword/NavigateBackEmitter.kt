/*
 * Emits NavigateBack through the view model's repository, as a suspend function that can be
 * launched as a coroutine block.
 */
package app.changepassword

import app.auth.password.NavigateBack
import kotlinx.coroutines.CoroutineScope

internal class NavigateBackEmitter(
    private val viewModel: ChangePasswordViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.emit(NavigateBack)
    }
}
