/*
 * A Failure carrying only a message, where two instances are equal exactly when their messages are
 * equal and hashCode and toString follow that message.
 */
package app.onboarding.errors

import app.onboarding.collect.Failure

internal class FailureWhileConvertingEntityToDomain(
    val message: String
) : Failure() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so the is check admits only this exact type.
        if (other !is FailureWhileConvertingEntityToDomain) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "FailureWhileConvertingEntityToDomain(message=$message)"
    }
}
