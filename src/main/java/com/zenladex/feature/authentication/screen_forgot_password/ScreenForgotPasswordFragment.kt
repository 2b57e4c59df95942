/*
 * Shows the forgot-password screen as Compose content inside a data-binding fragment, using one
 * Koin view model for both its UI state and its events. The content redraws on each uiState value
 * and gets the view model's callbacks; unlike the change-password screen, it is not wrapped in a
 * theme here.
 */
package com.zenladex.feature.authentication.screen_forgot_password

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import app.forgotpassword.ForgotPasswordComposeViewModel
import app.navigation.NavigateBack
import com.zenladex.pokpok.android.R
import app.binding.composeview.ForgotPasswordScreenBinding
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreenForgotPasswordFragment : BaseBindingFragment<ForgotPasswordScreenBinding, ForgotPasswordComposeViewModel>(
    R.layout.fragment_screen_forgot_password) {

    override fun getVariableId(): Int = 1

    private val composeViewModel: ForgotPasswordComposeViewModel by viewModel()

    override fun getViewModel(): ForgotPasswordComposeViewModel = composeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is drawn if the binding is null.
        binding?.composeView?.setContent {
            val screen by composeViewModel.uiState.collectAsState()
            screen.renderContent(composeViewModel.callbacks)
        }
        // The back button of the screen leaves it like system back does.
        collectFlow(composeViewModel.events) { event ->
            if (event == NavigateBack) findNavController().popBackStack()
        }
    }
}
