/*
 * Exception for remote configuration errors, whose message is required and cannot be null.
 */
package app.remoteconfig

data class RemoteConfigException(override val message: String) : Exception(message)
