package com.zenladex.feature.authentication.screen_change_password

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.changepassword.ChangePasswordComposeViewModel
import changepassword.LayoutIds
import changepasswordbinding.FragmentChangePasswordScreenBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreenChangePasswordFragment : BaseBindingFragment<FragmentChangePasswordScreenBinding, ChangePasswordComposeViewModel>(
    LayoutIds.fragment_change_password_screen) {

    override val variableId: Int = 1

    override val viewModel: ChangePasswordComposeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and composeView are both nullable, so if either is missing no content is set and
        // the screen stays blank. AppTheme wraps the whole screen.
        binding?.composeView?.setContent {
            AppTheme {
                ChangePasswordScreen(viewModel)
            }
        }
    }
}
