package quaridex

import app.preferences.PreferenceStore
import app.prefs.PreferenceItem
import kotlinx.coroutines.Job
import org.koin.core.component.inject

/**
 * Stored flag: the parent has sent the Quaridex request form (key "quaridex_requested").
 */
class QuaridexRequestedPersistence(key: String, mode: Int) : PreferenceItem(key, mode) {
    private val store: PreferenceStore by inject()

    override val prefsName: String? get() = null

    override val serializer: Job? get() = null

    /** False until the form was sent once. */
    fun isRequested(): Boolean = store.prefs.getBoolean(key as String, false)

    fun setRequested() = putBoolean(true)
}
