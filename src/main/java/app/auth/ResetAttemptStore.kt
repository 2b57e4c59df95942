package app.auth

import kotlinx.serialization.json.Json

/**
 * The times password reset emails were asked for, stored as a JSON list of ResetAttempt, so the
 * number of requests per hour can be limited.
 */
class ResetAttemptStore(key: String) : StoredPreference(key) {
    val preferences get() = prefs
    val json: Json = Json { ignoreUnknownKeys = true }
}
