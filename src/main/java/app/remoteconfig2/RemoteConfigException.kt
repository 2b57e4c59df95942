/*
 * Exception that carries a remote config error message and is reported as non-fatal.
 */
package app.remoteconfig2

data class RemoteConfigException(val errorMessage: String) : Exception(errorMessage)
