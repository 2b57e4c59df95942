package app.auth

import app.onboarding.collect.Failure

/**
 * Why a sign-in, account creation, password reset or password change was refused. Each kind has
 * its own message on screen (the auth_error_* strings).
 */
sealed class AuthFailure(errorMessage: String?) : Failure(errorMessage) {
    /** Wrong password, or an email that belongs to no account. */
    class WrongCredentials(errorMessage: String?) : AuthFailure(errorMessage)

    /** The email is not a valid address. */
    class InvalidEmailFormat(errorMessage: String?) : AuthFailure(errorMessage)

    /** The account exists but is disabled. */
    class AccountDisabled(errorMessage: String?) : AuthFailure(errorMessage)

    /** An account already uses the email. */
    class EmailAlreadyInUse(errorMessage: String?) : AuthFailure(errorMessage)

    /** The new password does not meet the strength rules. */
    class WeakPassword(errorMessage: String?) : AuthFailure(errorMessage)

    /** The current password given to confirm a password change is wrong. */
    class CurrentPasswordNotValid(errorMessage: String?) : AuthFailure(errorMessage)

    /** The operation needs a signed-in user and there is none. */
    object NotSignedIn : AuthFailure("No user is signed in")

    /** Any other failure. */
    class Generic(errorMessage: String?) : AuthFailure(errorMessage)
}
