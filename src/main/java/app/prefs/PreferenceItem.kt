package app.prefs

import app.session.KoinResolver
import app.keys.AnalyticsTracker
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.decodeFromString
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import kotlinx.serialization.json.Json
import app.settings2.ParentalGateViewModel
import kotlinx.datetime.Instant
import app.preferences.PreferenceStore
import util.formatAs

public abstract class PreferenceItem : KoinComponent {

    final override fun getKoin(): Koin = when (mode) {
        0 -> GlobalContext.get()
        1 -> GlobalContext.get()
        2 -> GlobalContext.get()
        3 -> GlobalContext.get()
        else -> GlobalContext.get()
    }

    public abstract val prefsName: String?

    // Preference key in modes 0-3, coroutine scope in mode 4.
    @JvmField
    protected val key: Any

    /**
     * The coroutine scope of mode 4, the screen state holders. The String-key modes have none.
     */
    lateinit var scope: CoroutineScope
        protected set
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
        scope = this.key as CoroutineScope
        mode = 4
        prefs = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 22))
    }

    /**
     * The screen's back/close action: launches its job in [scope]; null where the screen has none.
     */
    public abstract val serializer: Job?

    public open fun getDefaultValues(): Map<String, Any> = emptyMap()

    public open fun getString(defaultValue: String?): String? = (prefs.value as PreferenceStore).getString(
        key as String,
        defaultValue
    )

    public open fun isHeader(): Boolean = this is ParentalGateViewModel

    /**
     * The report job of the screen's last start; BaseBindingFragment sets it, onScreenStop drops it
     * if it has not run yet.
     */
    public var screenReport: Job? = null

    /**
     * Mode 4: reports the screen to analytics under [prefsName], with getDefaultValues() as its
     * properties; isHeader() screens name their onboarding event after themselves.
     */
    public fun trackScreen() {
        val name = prefsName ?: return
        (prefs.value as AnalyticsTracker).setScreen(name, getDefaultValues().mapValues { it.value as? Serializable }, isHeader())
    }

    public open fun onActivated() {}

    public open fun onDeactivated() {}

    public open fun putBoolean(value: Boolean) {
        val store = prefs.value as PreferenceStore
        val itemKey = key as String
        // commit() writes synchronously on the calling thread.
        val editor = store.prefs.edit()
        editor.putBoolean(itemKey, value)
        editor.commit()
    }

    public open fun readList(fallback: List<String>): List<String> {
        val store = prefs.value as PreferenceStore
        val itemKey = key as String
        val raw = try {
            store.getString(itemKey, null)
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

    public open fun putDate(value: Instant) {
        val saved = prefs.value as PreferenceStore
        // Stored as text in this pattern, not as a timestamp.
        val dayOfBirthModelComponentsString = value.formatAs("dd/MM/yyyy - HH:mm:ss")
        saved.putString(key as String, dayOfBirthModelComponentsString)
    }

    public open fun putString(value: String?) {
        (prefs.value as PreferenceStore).putString(key as String, value)
    }
}
