package app.scopes

import app.pelvavan.ZalviZaViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies merged into one class; [kind] selects what is built. Kind 12 is the
 * grown-up area's state holder (app.modules5.ModuleRegistry), built for the view-model scope
 * passed as parameter 0.
 */
class ScopeSpec(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            else -> ZalviZaViewModel(params.elementAt(0, CoroutineScope::class))
        }
    }
}
