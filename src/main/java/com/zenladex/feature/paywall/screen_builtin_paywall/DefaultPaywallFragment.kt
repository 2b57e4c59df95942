package com.zenladex.feature.paywall.screen_builtin_paywall

import android.os.Bundle
import android.view.View
import app.feature.paywall.PaywallFragmentIds
import app.feature.paywall.PaywallViewModel2
import defaultpaywall.handleDefaultPaywallEffect
import defaultpaywallbinding.DefaultPaywallBinding
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paywall.PaywallFragment
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Built-in paywall screen. It extends PaywallFragment rather than BaseBindingFragment.
 */
class DefaultPaywallFragment :
    PaywallFragment(PaywallFragmentIds.fragment_default_paywall) {
    private val paywallViewModel: PaywallViewModel2 by viewModel()
    private val offerViewModel: OfferViewModel by inject()
    private val purchaseViewModel: PurchaseViewModel by inject()

    override fun getVariableId(): Int = 1

    /**
     * Same instance as paywallViewModel, so the base class and this fragment share state.
     */
    override fun getViewModel(): ScreenViewModel = paywallViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Base setup runs before the binding is read below.
        super.onViewCreated(view, savedInstanceState)

        getBinding<DefaultPaywallBinding>()?.composeView?.setContent {
            AppTheme {}
        }
        // Values from model are treated as effects and passed to handleDefaultPaywallEffect.
        collectFlow(paywallViewModel.model) { effect ->
            handleDefaultPaywallEffect(effect)
        }
    }
}
