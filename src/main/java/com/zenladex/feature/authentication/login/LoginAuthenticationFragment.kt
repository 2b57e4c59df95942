package com.zenladex.feature.authentication.login

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import promotion.BaseAuthenticationFragment
import lifecycle.collectFlow
import app.login.LoginContext
import app.login.LoginEvent
import app.login.LoginFragmentProvider
import app.login.LoginStateCollector
import app.login.LoginViewModel
import app.login.ShowLoginSuccessfulMessage
import app.main.flow.AuthNavigator
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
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

    /**
     * Shows the messages of the login screen over its view; resolved from the fragment's Koin
     * scope on first use.
     */
    @JvmField
    val screenLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LoginFragmentProvider(this, 0))

    private val authNavigator: AuthNavigator by inject()

    /** Where the screen was opened from; a missing or unknown argument means onboarding. */
    private val loginContext: LoginContext by lazy {
        val key = arguments?.getString("loginContext")
        LoginContext.entries.firstOrNull { it.id == key } ?: LoginContext.ONBOARDING
    }

    /**
     * Built with the step id and login context the screen was opened with.
     */
    private val loginViewModel: LoginViewModel by viewModel {
        parametersOf(arguments?.getString("stepId"), loginContext)
    }

    /**
     * Returns the same instance as loginViewModel, so the base class and this fragment share one
     * view model.
     */
    override fun getViewModel(): ScreenViewModel = loginViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as LoginBinding?)?.composeView?.setContent {
            val screen by loginViewModel.uiState.collectAsState()
            screen.Content(loginViewModel.callbacks)
        }
        collectFlow(loginViewModel.passwordFlow) { event ->
            handleLoginEvent(event)
        }
    }

    /**
     * Runs one effect of the login screen: a success message is shown over the screen, and a
     * navigation request goes to the auth navigator. Leaving the screen, signed in or not, returns
     * to the area it was opened from.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun handleLoginEvent(event: Any) {
        val activity = requireActivity() as MainActivity
        when (event) {
            is ShowLoginSuccessfulMessage -> (LoginStateCollector(this, null) as suspend (Any?) -> Unit)(event)
            LoginEvent.ShowRegistrationScreen -> authNavigator.goToRegisterFromLogin(activity)
            LoginEvent.InitiateForgotPasswordFlow -> authNavigator.goToForgotPassword(activity)
            LoginEvent.Close, LoginEvent.LoginFinished ->
                if (loginContext == LoginContext.ZALVIZA_AREA) {
                    authNavigator.goToPelvaVanDone(activity)
                } else {
                    authNavigator.goToOnboardingCheck(activity)
                }
        }
    }
}
