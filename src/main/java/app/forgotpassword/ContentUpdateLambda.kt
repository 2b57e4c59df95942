/*
 * Composable callable that draws one part of a ForgotPasswordScreen chosen by kind: 0 draws the
 * full content, any other value only the email input.
 */
package app.forgotpassword

import androidx.compose.runtime.Composable

class ContentUpdateLambda(
    private val screen: ForgotPasswordScreen,
    private val callbacks: ForgotPasswordCallbacks,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                screen.renderContent(callbacks)
            }
            else -> {
                screen.renderButton(callbacks)
            }
        }
    }
}
