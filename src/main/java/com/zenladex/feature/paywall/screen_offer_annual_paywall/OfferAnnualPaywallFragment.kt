/*
 * Hosts the annual offer paywall, drawing its Compose screen from a Koin view model built with the
 * step id and the paywall config from PaywallFragment. Unlike the other paywall fragments here, it
 * collects no effect flow, so only state is rendered.
 */
package com.zenladex.feature.paywall.screen_offer_annual_paywall

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.paywall.offer.OfferAnnualPaywallViewModel
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import annualpaywallbinding.OfferAnnualPaywallBinding
import com.zenladex.pokpok.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.paywall.PaywallFragment
import app.paywall.PaywallState
import theme.AppTheme

class OfferAnnualPaywallFragment :
    PaywallFragment(R.layout.fragment_offer_annual_paywall) {
    /**
     * Parameter order matches the other paywalls: step id first, then the config from
     * loadPaywallConfig.
     */
    private val annualPaywallViewModel: OfferAnnualPaywallViewModel by viewModel {
        parametersOf(AuthComponents.readString(ArgumentKey.StepId, this), loadPaywallConfig())
    }

    override fun getViewModel(): PaywallState = annualPaywallViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<OfferAnnualPaywallBinding>()?.composeView?.setContent {
            AppTheme {
                // Each new stateFlow value recomposes Content with the same state object.
                val screen by annualPaywallViewModel.stateFlow.collectAsState()
                screen.Content(annualPaywallViewModel.state)
            }
        }
    }
}
