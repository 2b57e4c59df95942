/*
 * Exception for too many reset-password email attempts, compared by its message.
 */
package app.auth

class AuthenticationException : Exception("Too many attempts to send reset password email") {
    override val message: String = "Too many attempts to send reset password email"

    /**
     * The message is fixed, so any two instances compare equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationException) return false
        return message == other.message
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "AuthenticationException(message=$message)"
}
