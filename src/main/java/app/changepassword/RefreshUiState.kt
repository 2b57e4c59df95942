/*
 * Fills the change-password state with localized text: the title, the subtitle, the call-to-action
 * label and the hints of the three password fields. Each string is looked up by resource name from
 * the view model's string provider. All of it is written in a single state.update, so observers
 * never see a partly refreshed screen.
 */
package app.changepassword

import input.InputFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RefreshUiState(
    private val viewModel: ChangePasswordViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The string lookups sit inside the update lambda, so they run again if update retries.
        // copy keeps isCtaEnabled, isLoading, errorMessage and stateEvent as they are. Each input
        // field is replaced by a new InputFieldState carrying only a hint, with every other field
        // at InputFieldState's defaults, so text typed before the refresh is not carried over.
        viewModel.state.update { currentState ->
            currentState.copy(
                staticText =
                    StaticText(
                        title =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_title",
                            ),
                        subtitle =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_subtitle",
                            ),
                        ctaText =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_cta_text",
                            ),
                    ),
                currentPasswordInputText =
                    InputFieldState(
                        hint =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_current_password_hint",
                            ),
                    ),
                newPasswordInputText =
                    InputFieldState(
                        hint =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_new_password_hint",
                            ),
                    ),
                confirmNewPasswordInputText =
                    InputFieldState(
                        hint =
                            viewModel.stringProvider.getStringByName(
                                "screen_change_password_confirm_new_password_hint",
                            ),
                    ),
            )
        }
    }
}
