package app.prefs

import K4.u0_2
import app.session.KoinResolver
import gg.k0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.settings2.ParentalGateViewModel
import rg.w_2
import app.preferences.PreferenceStore
import util.formatAs

public abstract class PreferenceItem : Qg.a_2 {

    final override fun d(): x5.e_2 = when (mode) {
        0 -> u0_2.D()
        1 -> u0_2.D()
        2 -> u0_2.D()
        3 -> u0_2.D()
        else -> u0_2.D()
    }

    public abstract val prefsName: String?

    // Preference key in modes 0-3, coroutine scope in mode 4.
    private val key: Any
    private val mode: Int
    private val prefs: Lazy<Any?>

    constructor(key: String, mode: Int) {
        this.key = key
        this.mode = mode
        // Modes 1 to 3 each get their own resolver index, while 0 and any other value use 9. The
        // store is resolved once, on first access.
        prefs = when (mode) {
            1 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 11))
            2 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 13))
            3 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 14))
            else -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 9))
        }
    }

    /**
     * Mode 4 stores a scope in key, defaulting to Main, so the String-key methods then throw
     * ClassCastException.
     */
    constructor(key: CoroutineScope?) {
        this.key = key ?: CoroutineScope(Dispatchers.Main)
        mode = 4
        prefs = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 22))
    }

    public abstract val serializer: k0_2

    public open fun getDefaultValues(): Map<String, Any> = emptyMap()

    public open fun getString(defaultValue: String?): String? = (prefs.value as PreferenceStore).getString2(
        key as String,
        defaultValue
    )

    public open fun isHeader(): Boolean = this is ParentalGateViewModel

    public open fun onActivated() {}

    public open fun onDeactivated() {}

    public open fun putBoolean(value: Boolean) {
        val store = prefs.value as PreferenceStore
        val itemKey = key as String
        // commit() writes synchronously on the calling thread.
        val editor = store.getPrefs().edit()
        editor.putBoolean(itemKey, value)
        editor.commit()
    }

    public open fun readList(fallback: List<String>): List<String> {
        val store = prefs.value as PreferenceStore
        val itemKey = key as String
        val raw = try {
            store.getString2(itemKey, null)
        } catch (t: Throwable) {
            null
        }
        if (raw != null) {
            // Only the read is guarded. A value that isn't a JSON string list throws here, while a
            // JSON null falls back.
            val el = Json.decodeFromString<List<String>?>(raw)
            if (el != null) {
                return el
            }
        }
        return fallback
    }

    public open fun putDate(value: w_2) {
        val saved = prefs.value as PreferenceStore
        // Stored as text in this pattern, not as a timestamp.
        val dayOfBirthModelComponentsString = value.formatAs("dd/MM/yyyy - HH:mm:ss")
        saved.putString(key as String, dayOfBirthModelComponentsString)
    }

    public open fun putString(value: String?) {
        (prefs.value as PreferenceStore).putString(key as String, value)
    }
}
