/*
 * Failure variant returned when a remote config value is missing or unreadable.
 */
package app.remoteconfig2

import app.onboarding.collect.Failure

data class RemoteConfigGetError(override val errorMessage: String) : Failure(errorMessage)
