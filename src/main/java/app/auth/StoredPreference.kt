package app.auth

import app.preferences.PreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A value kept in the app's preferences under [key]; the store is resolved on first use.
 */
abstract class StoredPreference(val key: String) : KoinComponent {
    val prefs: PreferenceStore by inject()
}
