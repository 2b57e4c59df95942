package com.zenladex.feature.purchase_debug.available_purchase

import android.os.Bundle
import android.view.View
import app.purchase.debug.AvailablePurchaseViewModel
import availablepurchase.handleAvailablePurchaseEffect
import app.ui.base2.BaseBindingFragment
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchasedebugbinding.AvailablePurchaseBinding
import purchasedebuglayout.LayoutIds
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Debug screen listing available purchases, built on BaseBindingFragment.
 */
class AvailablePurchaseFragment : BaseBindingFragment(LayoutIds.fragment_available_purchase) {
    private val debugViewModel: DebugViewModel by inject()
    /**
     * Fragment-scoped via Koin. This is the instance returned by getViewModel.
     */
    private val availablePurchaseViewModel: AvailablePurchaseViewModel by viewModel()

    override fun getVariableId(): Int = 1

    override fun getViewModel(): ScreenViewModel = availablePurchaseViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<AvailablePurchaseBinding>()?.composeView?.setContent {
            AppTheme {}
        }
        // Emissions from effects go to handleAvailablePurchaseEffect. The collector is registered
        // each time onViewCreated runs.
        collectFlow(availablePurchaseViewModel.effects) { effect ->
            handleAvailablePurchaseEffect(effect)
        }
    }
}
