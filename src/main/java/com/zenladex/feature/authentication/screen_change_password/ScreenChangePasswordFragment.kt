/*
 * Shows the change-password screen as Compose content inside a data-binding fragment and leaves it
 * when events arrive from an injected PasswordEventBus. The Koin view model goes to the base class
 * through getViewModel() and is also read directly: its uiState is drawn inside AppTheme, and its
 * callbacks are passed to the screen content. Navigation comes from the bus, a separate source
 * from the view model, so it follows whatever publishes to that bus.
 */
package com.zenladex.feature.authentication.screen_change_password

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.changepassword.ChangePasswordComposeViewModel
import androidx.navigation.fragment.findNavController
import app.auth.password.NavigateBack
import app.auth.password.OnPasswordChanged
import app.changepassword.LayoutIds
import app.changepassword.PasswordEventBus
import app.ui.message.MessagePresenter
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import changepasswordbinding.FragmentChangePasswordScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class ScreenChangePasswordFragment : BaseBindingFragment<FragmentChangePasswordScreenBinding, ChangePasswordComposeViewModel>(
    LayoutIds.fragment_change_password_screen) {

    override fun getVariableId(): Int = 1

    private val composeViewModel: ChangePasswordComposeViewModel by viewModel()

    override fun getViewModel(): ChangePasswordComposeViewModel = composeViewModel

    private val passwordEvents: PasswordEventBus by inject()

    private val messagePresenter: MessagePresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null no content is set; otherwise each new uiState value recomposes
        // the screen.
        binding?.composeView?.setContent {
            AppTheme {
                val screen by composeViewModel.uiState.collectAsState()
                screen.Content(composeViewModel.callbacks)
            }
        }
        // The screen is left on back and once the password is changed, with the confirmation shown.
        collectFlow(passwordEvents.events) { event ->
            when (event) {
                NavigateBack -> findNavController().popBackStack()
                is OnPasswordChanged -> {
                    // The message uses the fragment's context, so it is shown before popping,
                    // while the fragment is still attached.
                    messagePresenter.show(requireContext(), event.confirmationMessage)
                    findNavController().popBackStack()
                }
            }
        }
    }
}
