package app.onboarding.flag

import app.preferences.PreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One boolean in the app's shared preferences under [key] ("has_finished_onboarding_once" in the
 * app): set once the onboarding was finished or skipped for an active subscription. [mode] 0 is the
 * app's default preference store.
 */
class OnboardingFlag(val key: String, val mode: Int) : KoinComponent {
    private val store: PreferenceStore by inject()

    /** The stored value, or [defaultValue] when nothing was stored yet. */
    fun getBoolean(defaultValue: Boolean): Boolean = store.prefs.getBoolean(key, defaultValue)

    /** Stores [value] at once (commit). */
    fun putBoolean(value: Boolean) {
        store.prefs.edit().putBoolean(key, value).commit()
    }
}
