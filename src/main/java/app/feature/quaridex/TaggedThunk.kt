/*
 * Thunk selected by kind: kind 0 resolves a QuaridexFormState from the global Koin context for a
 * view model, and any other kind builds that resolution's parameters from a coroutine scope and
 * the from-activity flag.
 */
package app.feature.quaridex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TaggedThunk(
    private val kind: Int,
    private val target: Any?,
    private val isFromActivity: Boolean
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Lazily creates the form state bound to the host view model's scope
                val owner = target as QuaridexFormViewModel
                // The nested kind-1 thunk hands Koin the view model's scope and the flag as
                // parameters.
                val parameters = TaggedThunk(1, owner.viewModelScope, isFromActivity)
                return lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<QuaridexFormState>(parameters = { parameters() as ParametersHolder }) }.value
            }
            else -> {
                return parametersOf(target as CoroutineScope, isFromActivity)
            }
        }
    }
}
