package com.zenladex.feature.paywall.screen_offer_annual_paywall

import android.os.Bundle
import android.view.View
import annualpaywall.OfferAnnualPaywallLayoutIds
import annualpaywall.OfferAnnualPaywallViewModel
import annualpaywallbinding.OfferAnnualPaywallBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paywall.PaywallFragment
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Annual offer paywall. Unlike the default paywall, it collects no effects here.
 */
class OfferAnnualPaywallFragment :
    PaywallFragment(OfferAnnualPaywallLayoutIds.fragment_offer_annual_paywall) {
    private val annualPaywallViewModel: OfferAnnualPaywallViewModel by viewModel()

    /**
     * Exposes the fragment-scoped view model to the base class.
     */
    override fun getViewModel(): ScreenViewModel = annualPaywallViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The safe calls leave the screen without content when the binding or composeView is null.
        getBinding<OfferAnnualPaywallBinding>()?.composeView?.setContent {
            AppTheme {}
        }
    }
}
