package app.forgotpassword

/**
 * Asks for a password reset email to be sent to [email].
 */
data class ForgotPasswordRequest(val email: String)
