/*
 * Privacy policy screen: a Koin view model's stateFlow is drawn through Compose, and its effects
 * flow goes to handlePrivacyPolicyEffect. Unlike the sibling fragments, this one starts effect
 * collection before setting the content.
 */
package com.zenladex.feature.screen_privacy_policy

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.navigation4.PrivacyPolicyScreen
import app.navigation4.PrivacyPolicyViewModel
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import privacy.handlePrivacyPolicyEffect
import privacybinding.PrivacyPolicyBinding
import theme.AppTheme
import viewmodel.ScreenViewModel
class PrivacyPolicyFragment :
    BaseBindingFragment<PrivacyPolicyBinding, ScreenViewModel>(R.layout.fragment_privacy_policy) {
    val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Because collection starts first, effects are handled even if the binding or composeView
        // is null and no content is ever set.
        collectFlow(privacyPolicyViewModel.effects) { effect ->
            handlePrivacyPolicyEffect(effect)
        }

        getBinding<PrivacyPolicyBinding>()?.composeView?.setContent {
            AppTheme {
                // The cast throws ClassCastException if stateFlow holds anything other than a
                // PrivacyPolicyScreen.
                val screen by privacyPolicyViewModel.stateFlow.collectAsState()
                (screen as PrivacyPolicyScreen).Content(privacyPolicyViewModel.callbacks)
            }
        }
    }

    override fun getViewModel(): ScreenViewModel = privacyPolicyViewModel

    override fun getVariableId(): Int = 1
}
