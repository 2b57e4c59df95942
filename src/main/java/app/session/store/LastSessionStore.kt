package app.session.store

import app.preferences.PreferenceStore
import kotlinx.datetime.Instant

/**
 * When the current session started (the app was last opened or a new session was counted), as an
 * ISO-8601 instant.
 */
class LastSessionStore(store: PreferenceStore) {
    val key: String = "session_number_time_persistence"
    val preferences: Lazy<PreferenceStore> = lazyOf(store)

    fun save(value: Instant) {
        preferences.value.putString(key, value.toString())
    }
}
