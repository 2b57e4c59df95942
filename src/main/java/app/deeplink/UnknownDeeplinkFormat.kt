/*
 * A Failure value for a deeplink, carrying its message as data.
 */
package app.deeplink

import app.onboarding.collect.Failure

data class UnknownDeeplinkFormat(val message: String) : Failure(message)
