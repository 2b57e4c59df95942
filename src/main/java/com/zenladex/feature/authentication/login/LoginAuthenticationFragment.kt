package com.zenladex.feature.authentication.login

import android.os.Bundle
import android.view.View
import promotion.BaseAuthenticationFragment
import lifecycle.collectFlow
import app.login.LoginStateProvider
import app.login.LoginViewModel
import loginbinding.LoginBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.ScreenViewModel

class LoginAuthenticationFragment : BaseAuthenticationFragment(
    R.layout.fragment_login_authentication
) {

    companion object {
        const val instanceCount = 0
    }

    private val passwordViewModelLazy: LoginStateProvider by inject()

    /**
     * Building this view model first reads the injected provider, which is passed in as its only
     * constructor parameter.
     */
    private val loginViewModel: LoginViewModel by viewModel {
        parametersOf(passwordViewModelLazy)
    }

    /**
     * Returns the same instance as loginViewModel, so the base class and this fragment share one
     * view model.
     */
    override val viewModel: ScreenViewModel
        get() = loginViewModel

    override val variableId: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LoginBinding?)?.composeView?.setContent {
            LoginScreen(this@LoginAuthenticationFragment)
        }
        collectFlow(loginViewModel.passwordFlow) { event ->
            handleLoginEvent(event)
        }
    }
}
