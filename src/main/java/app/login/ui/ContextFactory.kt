package app.login.ui

import androidx.lifecycle.viewModelScope
import app.feature.paywall.PaywallStateLoader
import app.paywall2.PaywallConfig
import app.viewmodel.ScreenViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder

/**
 * Lazy builders of the paywall state holders, merged into one class: [kind] 3 builds the
 * built-in paywall's (app.feature.paywall.PaywallViewModel), kind 5 the seven-steps paywall's
 * (paywall5.PaywallViewModel). Each is resolved from Koin with the screen view model's scope,
 * the step id [key] and the paywall [config] as parameters.
 */
class ContextFactory(
    private val owner: ScreenViewModel,
    private val key: String?,
    private val config: PaywallConfig?,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val parameters = { PaywallStateLoader(owner.viewModelScope, key, config, kind).invoke() as ParametersHolder }
        return when (kind) {
            3 -> GlobalContext.get().get<app.feature.paywall.PaywallViewModel>(null, parameters)
            else -> GlobalContext.get().get<paywall5.PaywallViewModel>(null, parameters)
        }
    }
}
