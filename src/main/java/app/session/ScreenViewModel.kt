package app.session

import kotlinx.coroutines.CoroutineScope

/**
 * State holder that names its screen and the screen's properties for analytics; its work runs in
 * [base], the scope it is given. [source] is the step it belongs to.
 */
abstract class ScreenViewModel(context: CoroutineScope, val source: String) : SessionViewModel(context, source) {

    val base: CoroutineScope get() = scope

    abstract fun screenName(): String

    open fun screenProperties(): Map<String, Any> = emptyMap()

    override val prefsName: String? get() = screenName()

    override fun getDefaultValues(): Map<String, Any> = screenProperties()
}
