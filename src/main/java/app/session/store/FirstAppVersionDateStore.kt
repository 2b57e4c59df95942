package app.session.store

import app.preferences.PreferenceStore
import kotlinx.datetime.Instant

/**
 * When the first app version was stored, as an ISO-8601 instant.
 */
class FirstAppVersionDateStore(store: PreferenceStore) {
    val key: String = "first_app_open_date_persistence"
    val preferences: Lazy<PreferenceStore> = lazyOf(store)

    fun save(value: Instant) {
        preferences.value.putString(key, value.toString())
    }
}
