/*
 * Debug screen for the current purchase, whose Compose content comes from a FragmentContentLambda
 * built with this fragment and a fixed Int. The Koin view model reaches the base class only
 * through getViewModel.
 */
package com.zenladex.feature.purchase_debug.current_purchase

import android.os.Bundle
import android.view.View
import app.onboarding.FragmentContentLambda
import app.ui.base2.BaseBindingFragment
import currentpurchase.CurrentPurchaseDebugViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenladex.pokpok.android.R
import purchasedebugbinding.CurrentPurchaseDebugBinding
import theme.AppTheme
import viewmodel.ScreenViewModel
class CurrentPurchaseDebugFragment : BaseBindingFragment<CurrentPurchaseDebugBinding, ScreenViewModel>(R.layout.fragment_current_purchase_debug) {
    private val currentPurchaseViewModel: CurrentPurchaseDebugViewModel by viewModel()

    override fun getVariableId(): Int = 1

    override fun getViewModel(): ScreenViewModel = currentPurchaseViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<CurrentPurchaseDebugBinding>()?.composeView?.setContent {
            // FragmentContentLambda is constructed and invoked in place each time this block
            // composes, with this fragment as its first argument.
            AppTheme { FragmentContentLambda(this@CurrentPurchaseDebugFragment, 7)() }
        }
    }
}
