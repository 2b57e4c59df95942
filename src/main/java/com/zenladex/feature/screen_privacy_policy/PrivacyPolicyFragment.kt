package com.zenladex.feature.screen_privacy_policy

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import privacy.PrivacyPolicyViewModel
import privacy.handlePrivacyPolicyEffect
import privacybinding.PrivacyPolicyBinding
import privacylayout.PrivacyPolicyLayoutIds
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Privacy policy screen.
 */
class PrivacyPolicyFragment :
    BaseBindingFragment(PrivacyPolicyLayoutIds.fragment_privacy_policy) {
    private val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the other screens, effects are collected before the content is set.
        collectFlow(privacyPolicyViewModel.effects) { effect ->
            handlePrivacyPolicyEffect(effect)
        }

        getBinding<PrivacyPolicyBinding>()?.composeView?.setContent {
            AppTheme {}
        }
    }

    /**
     * Returns the same fragment-scoped instance used for effect collection above.
     */
    override fun getViewModel(): ScreenViewModel = privacyPolicyViewModel

    override fun getVariableId(): Int = 1
}
