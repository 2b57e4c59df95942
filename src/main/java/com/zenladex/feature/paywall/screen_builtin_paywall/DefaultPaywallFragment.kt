/*
 * Hosts the built-in paywall. Koin builds its view model from the step id and the paywall config,
 * the Compose screen is drawn from its scope flow, and its model flow is handed to an effect
 * collector. The base PaywallFragment supplies loadPaywallConfig and receives the view model
 * through getViewModel, and the content is set before collection begins.
 */
package com.zenladex.feature.paywall.screen_builtin_paywall

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.feature.paywall.PaywallDependencyGetter
import app.feature.paywall.PaywallEventCollector
import app.feature.paywall.PaywallFragmentIds
import app.feature.paywall.PaywallViewModel2
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import defaultpaywallbinding.DefaultPaywallBinding
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paywall.PaywallFragment
import app.paywall.PaywallState
import theme.AppTheme

class DefaultPaywallFragment :
    PaywallFragment(PaywallFragmentIds.fragment_default_paywall) {
    /**
     * Both parameters are gathered when the lazy delegate resolves, not at fragment construction,
     * so loadPaywallConfig runs then.
     */
    private val paywallViewModel: PaywallViewModel2 by viewModel {
        parametersOf(AuthComponents.readString(ArgumentKey.StepId, this), loadPaywallConfig())
    }
    // The message presenter and the log-out confirmation dialog (PaywallEventCollector).
    @JvmField val offerViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallDependencyGetter(this, 0))
    @JvmField val purchaseViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PaywallDependencyGetter(this, 1))

    override fun getVariableId(): Int = 1

    override fun getViewModel(): PaywallState = paywallViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<DefaultPaywallBinding>()?.composeView?.setContent {
            AppTheme {
                // collectAsState on a StateFlow starts from its current value and recomposes on
                // each new one.
                val screen by paywallViewModel.scope.collectAsState()
                screen.renderContent(Modifier, paywallViewModel.state)
            }
        }
        // Values from model are treated as effects and passed to PaywallEventCollector.
        @Suppress("UNCHECKED_CAST")
        collectFlow(paywallViewModel.model, PaywallEventCollector(this, null) as suspend (Any?) -> Unit)
    }
}
