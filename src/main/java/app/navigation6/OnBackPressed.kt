/*
 * Event for back navigation that carries an optional step. Equality and hashing depend on
 * backStack alone, so two events with equal steps, or both null, compare equal.
 */
package app.navigation6

import app.onboarding10.NavigationStep

/** Back navigation was requested. */
public class OnBackPressed(
    public val backStack: NavigationStep?,
) : ReferralStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressed) return false
        if (backStack != other.backStack) return false
        return true
    }

    override fun hashCode(): Int = backStack?.hashCode() ?: 0

    override fun toString(): String = "OnBackPressed(backStack=$backStack)"
}
