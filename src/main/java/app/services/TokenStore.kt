package app.services

import app.auth.StoredPreference

/**
 * The account user id (token) under which this device's user ids were last uploaded.
 */
class TokenStore(key: String) : StoredPreference(key) {
    fun getToken(defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun saveToken(token: String) {
        prefs.putString(key, token)
    }
}
