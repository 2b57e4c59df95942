package app.feature.quaridex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf

class TaggedThunk(
    private val kind: Int,
    private val target: Any?,
    private val isFromActivity: Boolean
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Lazily creates the form view model bound to the host view model's scope
                val owner = target as QuaridexFormHostViewModel
                // Kind 1 of this same class builds the injection parameters: the host's
                // viewModelScope, then isFromActivity.
                val parameters = TaggedThunk(1, owner.viewModelScope, isFromActivity)
                return lazy(LazyThreadSafetyMode.SYNCHRONIZED, t0.D_2(parameters, 26)).value as QuaridexFormViewModel
            }
            else -> {
                // Every kind other than 0 expects target to be a CoroutineScope, or the cast
                // throws.
                return parametersOf(target as CoroutineScope, isFromActivity)
            }
        }
    }
}
