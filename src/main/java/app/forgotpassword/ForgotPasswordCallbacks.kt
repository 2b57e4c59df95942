package app.forgotpassword

/**
 * Handlers of the forgot-password screen.
 */
data class ForgotPasswordCallbacks(
    val onBackClick: () -> Unit,
    val onCtaClick: () -> Unit,
    val onEmailChange: (String) -> Unit,
    val onStateEventHandled: () -> Unit,
)
