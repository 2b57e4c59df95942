/*
 * Sends a single NavigateBack into the view model's events flow.
 */
package app.forgotpassword

import app.navigation.NavigateBack

class StateUpdateCollector(private val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(NavigateBack)
    }
}
