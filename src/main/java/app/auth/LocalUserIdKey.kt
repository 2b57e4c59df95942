package app.auth

import java.util.UUID

/**
 * The user id this install was given the first time it needed one.
 */
class LocalUserIdKey(key: String) : StoredPreference(key) {
    /** The stored id; a new random id is stored and returned the first time. */
    @Synchronized
    fun getOrCreate(): String =
        prefs.getString(key, null) ?: UUID.randomUUID().toString().also { prefs.putString(key, it) }
}
