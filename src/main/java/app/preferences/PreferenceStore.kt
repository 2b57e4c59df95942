/*
 * Stores string settings in private SharedPreferences, opened lazily on first use by
 * ThunkDispatcher case 0.
 */
package app.preferences

import android.app.Application
import android.content.SharedPreferences

class PreferenceStore(val application: Application) {

    val prefsLazy = lazy(ThunkDispatcher(this, 0))

    val prefs : SharedPreferences get() = prefsLazy.value as SharedPreferences

    fun getString(key: String, default: String?): String? {
        return prefs.getString(key, default)
    }

    fun putString(key: String, value: String?) {
        with(prefs.edit()) {
            putString(key, value)
            // commit() writes synchronously on the calling thread, and its success flag is
            // ignored.
            commit()
        }
    }
}
