package app.changepassword

/**
 * One-shot event of the change-password screen, cleared once the screen has played it.
 */
enum class ChangePasswordEvent {
    // The change was refused; the header shakes and shows the error.
    FAILED,
}
