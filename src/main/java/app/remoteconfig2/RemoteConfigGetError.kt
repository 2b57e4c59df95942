package app.remoteconfig2

import app.auth.AuthError

/**
 * The Left result of RemoteConfigRepository.getValue when a value is empty or unreadable.
 */
data class RemoteConfigGetError(val errorMessage: String) : AuthError()
