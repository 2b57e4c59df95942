/*
 * Failure variant that carries the message of a failed remote config fetch.
 */
package app.remoteconfig2

import app.onboarding.collect.Failure

data class ErrorWhileFetchingConfigs(override val errorMessage: String) : Failure(errorMessage)
