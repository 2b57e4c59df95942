/*
 * Exception for onboarding webview failures; being a data class, two instances with the same
 * message are equal.
 */
package app.onboarding.webview

data class OnboardingWebviewException(
    override val message: String
) : Exception(message)
