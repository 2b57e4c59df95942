/*
 * Exception that pairs a user id token with the error that stopped its sync.
 */
package app.suspend.loaders

import app.onboarding.collect.ErrorResource
import auth.UserIdToken

data class TokenSyncFailure(
    val token: UserIdToken,
    val failure: ErrorResource
) : Exception("Failed to sync token: $token because of $failure)")
