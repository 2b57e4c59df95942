package paywall3

import app.onboarding.collect.Failure

/** The user is eligible for none of the paywall's promotional offers. */
object LoginStrings : Failure("User not eligible for paywall") {
    override fun toString(): String = "LoginStrings"
}
