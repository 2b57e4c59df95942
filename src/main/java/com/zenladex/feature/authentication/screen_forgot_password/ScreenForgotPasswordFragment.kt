package com.zenladex.feature.authentication.screen_forgot_password

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import forgotpassword.ForgotPasswordComposeViewModel
import app.forgotpassword.ForgotPasswordLayouts
import forgotpasswordbinding.FragmentScreenForgotPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScreenForgotPasswordFragment : BaseBindingFragment<FragmentScreenForgotPasswordBinding, ForgotPasswordComposeViewModel>(
    ForgotPasswordLayouts.fragment_screen_forgot_password) {

    override val variableId: Int = 1

    override val viewModel: ForgotPasswordComposeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is set directly, with no AppTheme wrapper. If binding or composeView is null,
        // no content is set and the screen stays blank.
        binding?.composeView?.setContent { ForgotPasswordScreen(viewModel) }
    }
}
