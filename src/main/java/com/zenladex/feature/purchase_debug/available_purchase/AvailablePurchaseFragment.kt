/*
 * Debug screen for available purchases. A Koin view model with no parameters supplies a uiState
 * flow, which Compose draws together with its callbacks, and an effects flow handled by
 * handleAvailablePurchaseEffect. The content is set first, then effect collection starts.
 */
package com.zenladex.feature.purchase_debug.available_purchase

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.coroutines2.PurchaseProcessor
import app.purchase.debug.AvailablePurchaseViewModel
import availablepurchase.handleAvailablePurchaseEffect
import app.ui.base2.BaseBindingFragment
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenladex.pokpok.android.R
import purchasedebugbinding.AvailablePurchaseBinding
import theme.AppTheme
import viewmodel.ScreenViewModel
class AvailablePurchaseFragment : BaseBindingFragment<AvailablePurchaseBinding, ScreenViewModel>(R.layout.fragment_available_purchase) {
    /**
     * Resolved lazily by Koin on first read.
     */
    val debugViewModel: PurchaseProcessor by inject()
    /**
     * No parameters are passed, so this view model does not depend on fragment arguments.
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
            AppTheme {
                // The current uiState value is used for the first frame, and render is called
                // again on every change.
                val screen by availablePurchaseViewModel.uiState.collectAsState()
                screen.render(availablePurchaseViewModel.callbacks)
            }
        }
        collectFlow(availablePurchaseViewModel.effects) { effect ->
            handleAvailablePurchaseEffect(effect)
        }
    }
}
