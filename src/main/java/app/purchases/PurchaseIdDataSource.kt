package app.purchases

import app.preferences.PreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The purchase id last synced with the Play Store, kept in the app's preferences under [key].
 */
class PurchaseIdDataSource(private val key: String) : KoinComponent {
    private val store: PreferenceStore by inject()

    fun get(): String? = store.getString(key, null)

    /** Stores [value]; null clears the sync state. */
    fun reset(value: String?) {
        store.putString(key, value)
    }
}
