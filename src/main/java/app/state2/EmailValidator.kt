/*
 * Recomputes whether the continue button is enabled from the email text and both consent
 * checkboxes, returning a copied state in which every other field is unchanged.
 */
package app.state2

import app.emailsetup.OnboardingEmailUiState
import app.validation.InvalidEmail
import either.EitherLeft
import either.EitherRight
import java.util.regex.Pattern

class EmailValidator {

    suspend fun validateEmail(state: OnboardingEmailUiState): OnboardingEmailUiState {
        val email = state.emailInputText.text
        val result = EMAIL_PATTERN.matcher(email)
            .takeIf { it.matches() }
            ?.let { EitherRight(Unit) }
            ?: EitherLeft(InvalidEmail)

        return state.copy(
            isContinueButtonEnabled = state.isPolicyAndTermsChecked &&
                state.isPromotionConsentChecked &&
                result is EitherRight<*>
        )
    }

    companion object {
        private val EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}")!!
    }
}
