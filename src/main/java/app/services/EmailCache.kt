package app.services

import app.auth.StoredPreference

/**
 * The email last sent to the purchases SDK, so an unchanged email is not sent again.
 */
class EmailCache(key: String) : StoredPreference(key) {
    fun get(defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /** Stores [value]; null removes it. */
    fun set(value: String?) {
        prefs.putString(key, value)
    }
}
