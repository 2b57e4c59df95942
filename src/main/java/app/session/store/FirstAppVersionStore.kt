package app.session.store

import app.preferences.PreferenceStore
import kotlinx.serialization.json.Json

/**
 * The first app version that ran on this install, stored once as the JSON of a
 * FirstAppVersionEntity.
 */
class FirstAppVersionStore(private val store: PreferenceStore) {
    val key: String = "first_app_version"

    fun preferences(): PreferenceStore = store

    fun json(): Json = Json { ignoreUnknownKeys = true }
}
