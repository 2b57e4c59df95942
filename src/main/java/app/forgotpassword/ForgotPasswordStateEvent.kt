package app.forgotpassword

/**
 * One-shot event of the forgot-password screen, cleared once the screen has played it.
 */
enum class ForgotPasswordStateEvent {
    // The request was refused; the header shakes and shows the error.
    FAILED,
}
