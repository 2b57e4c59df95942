/*
 * Failure carrying the message of an operation that ran out of time.
 */
package app.session.flow

import app.onboarding.collect.Failure

data class TimeoutFailure(
    val message: String,
) : Failure(message)
