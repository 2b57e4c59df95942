package app.services

import app.auth.StoredPreference

/**
 * The user id the purchases SDK was last logged in with; null when logged out.
 */
class UserIdCache(key: String) : StoredPreference(key) {
    fun get(defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /** Stores [value]; null removes it. */
    fun set(value: String?) {
        prefs.putString(key, value)
    }
}
