package presenter

import app.prefs.PreferenceItem
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the state holders of the authentication screens. [stepId] is the onboarding step the
 * screen was opened for, if any.
 */
abstract class BasePresenter(
    scope: CoroutineScope,
    val stepId: String?,
) : PreferenceItem(scope) {

    /** Whether the presenter is active; presenters that always are return true. */
    open val isEnabled: Boolean get() = false

    /** Name under which the screen is reported. */
    abstract fun getStateName(): String

    /** Parameters reported with the screen name. */
    open fun getStateParams(): Map<String, String> = emptyMap()

    override val prefsName: String?
        get() = getStateName()

    override fun getDefaultValues(): Map<String, Any> = getStateParams()
}
