package app.remoteconfig2

import app.auth.AuthError

/**
 * The Left result of fetchAndLog, carrying the failure's message or a fallback.
 */
data class ErrorWhileFetchingConfigs(val errorMessage: String) : AuthError()
