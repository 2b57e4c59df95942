/*
 * Hosts the seven-steps paywall by wiring a Koin view model, built from the step id and paywall
 * config, to a Compose screen and an effect collector. The base PaywallFragment reads the view
 * model through getViewModel. Its stateFlow drives the screen, and its repository flow feeds
 * PaywallEffectCollector, which also receives this fragment.
 */
package com.zenladex.feature.paywall.screen_seven_steps_paywall

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paywall.PaywallFragment
import app.paywall.PaywallState
import paywall5.FragmentLookup
import paywall5.LayoutRes
import paywall5.PaywallEffectCollector
import paywall5.PaywallViewModelHolder
import sevenstepsbinding.ScreenSevenStepsPaywallBinding
import theme.AppTheme

class ScreenSevenStepsPaywallFragment :
    PaywallFragment(LayoutRes.fragment_screen_seven_steps_paywall) {
    private val sevenStepsViewModel: PaywallViewModelHolder by viewModel {
        // loadPaywallConfig comes from PaywallFragment and is evaluated when the delegate
        // resolves, not at construction.
        parametersOf(AuthComponents.readString(ArgumentKey.StepId, this), loadPaywallConfig())
    }
    // The message presenter and the log-out confirmation dialog (PaywallEffectCollector).
    @JvmField val stepViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLookup(this, 0))
    @JvmField val paywallStepViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentLookup(this, 1))

    override fun getVariableId(): Int = 1

    override fun getViewModel(): PaywallState = sevenStepsViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null binding or composeView skips rendering, but the collection below still starts.
        getBinding<ScreenSevenStepsPaywallBinding>()?.composeView?.setContent {
            AppTheme {
                val screen by sevenStepsViewModel.stateFlow.collectAsState()
                screen.Content(sevenStepsViewModel.state)
            }
        }
        // Every value from repository is forwarded to PaywallEffectCollector. Collection
        // starts after the content is set.
        @Suppress("UNCHECKED_CAST")
        collectFlow(sevenStepsViewModel.repository, PaywallEffectCollector(this, null) as suspend (Any?) -> Unit)
    }
}
