/*
 * An Exception whose equality and hash code depend only on its non-null message and ignore cause
 * and stack trace, so two instances with the same text compare equal.
 */
package app.onboarding.errors

internal class OnboardingException(
    override val message: String
) : Exception(message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingException) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "OnboardingException(message=$message)"
    }
}
