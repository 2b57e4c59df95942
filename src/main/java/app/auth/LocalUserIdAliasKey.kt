package app.auth

import app.prefs.getStringList

/**
 * Every user id seen on this device, in first-seen order, stored as a JSON list of strings.
 */
class LocalUserIdAliasKey(key: String) : StoredPreference(key) {
    /** The stored list, or [fallback] when none is stored or it cannot be read. */
    fun readList(fallback: List<String>): List<String> = prefs.getStringList(key) ?: fallback
}
