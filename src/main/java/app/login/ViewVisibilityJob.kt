package app.login

import android.view.View
import app.ui.animation.ClosableAnimationTransition
import app.ui.transitions.animate

class ViewVisibilityJob(
    private val viewModel: LoginViewModel,
    private val transition: ClosableAnimationTransition,
    private val view: View,
    private val callbacks: LoginCallbacks
) {
    suspend fun run() {
        val event = viewModel.uiState.event
        if (event != null) {
            when (event) {
                LoginUiEvent.LoginFailed -> {
                    transition.animate(view)
                    // Clearing the event after animating stops the same failure from replaying the
                    // animation on the next run.
                    callbacks.onErrorConsumed()
                }
            }
        }
    }
}
