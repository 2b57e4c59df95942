package com.zenladex.feature.authentication.register

import android.os.Bundle
import android.view.View
import promotion.BaseAuthenticationFragment
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.login.ui.DependencyProvider
import app.login.ui.RegisterViewModel2
import registerbinding.RegisterBinding

class RegisterAuthenticationFragment : BaseAuthenticationFragment(
    R.layout.fragment_register_authentication
) {

    companion object {
        const val instanceCount = 0
    }

    private val emailViewModelLazy: DependencyProvider by inject()

    private val passwordViewModelLazy: DependencyProvider by inject()

    override val viewModel: RegisterViewModel2 by viewModel {
        // Order matters: the view model receives the email provider first and the password
        // provider second. Both have the same type, so swapping them would not fail to compile.
        parametersOf(emailViewModelLazy, passwordViewModelLazy)
    }

    override val variableId: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as RegisterBinding?)?.composeView?.setContent {
            RegisterScreen(this@RegisterAuthenticationFragment)
        }
        collectFlow(viewModel.effects) { effect ->
            handleRegisterEffect(effect)
        }
    }
}
