package app.prefs

import kotlinx.coroutines.Job

/**
 * A stored JSON list of strings under [key] (readList / write / putString), with no screen
 * behind it: the purchase tokens BillingRepository keeps between queries.
 */
class StringListPreference(key: String) : PreferenceItem(key, 0) {

    override val prefsName: String? get() = null

    override val serializer: Job? get() = null
}
