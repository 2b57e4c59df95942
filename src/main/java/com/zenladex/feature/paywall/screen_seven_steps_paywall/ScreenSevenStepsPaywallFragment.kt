package com.zenladex.feature.paywall.screen_seven_steps_paywall

import android.os.Bundle
import android.view.View
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paywall.PaywallFragment
import paywall5.LayoutRes
import paywall5.PaywallViewModelHolder
import sevensteps.handleSevenStepsPaywallEffect
import sevenstepsbinding.ScreenSevenStepsPaywallBinding
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Seven-step paywall. Its view model is a PaywallViewModelHolder, exposed as the ScreenViewModel.
 */
class ScreenSevenStepsPaywallFragment :
    PaywallFragment(LayoutRes.fragment_screen_seven_steps_paywall) {
    /**
     * Koin's viewModel() ties this holder to the fragment so it outlives configuration changes.
     */
    private val sevenStepsViewModel: PaywallViewModelHolder by viewModel()
    private val stepViewModel: StepViewModel by inject()
    private val paywallStepViewModel: PaywallStepViewModel by inject()

    override fun getVariableId(): Int = 1

    override fun getViewModel(): ScreenViewModel = sevenStepsViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<ScreenSevenStepsPaywallBinding>()?.composeView?.setContent {
            AppTheme {}
        }
        // Every value from repository is forwarded to handleSevenStepsPaywallEffect. Collection
        // starts after the content is set.
        collectFlow(sevenStepsViewModel.repository) { effect ->
            handleSevenStepsPaywallEffect(effect)
        }
    }
}
