/*
 * Failure type for remote config parsing, which passes its nullable message on to Failure.
 */
package app.remoteconfig

import app.onboarding.collect.Failure

data class RemoteConfigParsingFailure(val message: String?) : Failure(message)
