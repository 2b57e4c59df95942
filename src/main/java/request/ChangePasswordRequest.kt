package request

/**
 * The three passwords typed on the change-password screen.
 */
data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
    val confirmPassword: String,
)
