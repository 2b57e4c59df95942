package definitions

import app.about2.AboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies merged into one class; [kind] selects what is built. Kind 16 is the
 * About screen's view model (modules3.AppModules).
 */
class FactoryDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (kind) {
            else -> AboutViewModel()
        }
    }
}
