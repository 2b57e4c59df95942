/*
 * Turns a failure from the authentication screens into its screen message in two steps: it picks a
 * string resource name, then looks that name up through ResourceStrings.
 */
package promotion

import app.auth.AuthFailure
import app.onboarding.collect.ErrorResource
import app.resources.ResourceStrings
import auth.TransientResource

/**
 * Turns a failure of the authentication screens (a rejected input or a failed request) into the
 * message shown on the screen.
 */
class ReminderChannel(
    private val strings: ResourceStrings,
) {
    /**
     * The first matching branch wins. The local validator failures share a key with their
     * AuthFailure counterparts, so a 5-character password rejected locally (under the minimum of
     * 6) shows the same text as the server's WeakPassword. TransientResource gets the network
     * message, and any unlisted failure gets the generic one.
     */
    fun keyOf(failure: ErrorResource): String = strings.getStringByName(
        when (failure) {
            is InvalidEmailFormat, is AuthFailure.InvalidEmailFormat -> "auth_error_invalid_email_format"
            is WeakPassword, is AuthFailure.WeakPassword -> "auth_error_weak_password"
            is PasswordsDoNotMatch -> "auth_error_password_do_not_match"
            is AuthFailure.WrongCredentials -> "auth_error_wrong_credentials"
            is AuthFailure.AccountDisabled -> "auth_error_account_disabled"
            is AuthFailure.EmailAlreadyInUse -> "auth_error_account_email_already_in_use"
            is AuthFailure.CurrentPasswordNotValid -> "auth_error_reauth_current_password_not_valid"
            is TransientResource -> "auth_error_network_error"
            else -> "auth_error_generic_message"
        },
    )
}
