package app.auth

/**
 * The user id of the last profile seen on this device, so the account starts from it on the next
 * launch.
 */
class LastUsedUserPreference(key: String) : StoredPreference(key) {
    fun read(defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /** Stores [value]; null removes the stored id. */
    fun write(value: String?) {
        prefs.putString(key, value)
    }
}
