package com.zenladex.feature.authentication.register

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import promotion.BaseAuthenticationFragment
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.login.ui.DependencyProvider
import app.login.ui.EffectCollector
import app.login.ui.RegisterContext
import app.login.ui.RegisterEffect
import app.login.ui.RegisterEvent
import app.login.ui.RegisterViewModel2
import app.login.ui.ShowRegisterSuccessfulMessage
import app.main.flow.AuthNavigator
import app.ui.message.MessagePresenter
import app.ui.dialog2.TermsDialog
import app.viewmodel.ScreenViewModel
import com.zenladex.pokpok.android.MainActivity
import com.zenladex.pokpok.android.R
import kotlinx.coroutines.launch
import registerbinding.RegisterBinding

class RegisterAuthenticationFragment : BaseAuthenticationFragment(
    R.layout.fragment_register_authentication
) {

    companion object {
        const val instanceCount = 0
    }

    /** Shows the messages of the register screen; resolved from the fragment's Koin scope on first use. */
    val messagePresenter: MessagePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyProvider(this, 0)() as MessagePresenter
    }

    /** Moves to the other authentication screens; resolved from the fragment's Koin scope on first use. */
    val authLauncher: AuthNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyProvider(this, 1)() as AuthNavigator
    }

    private val termsDialog: TermsDialog by inject()

    /** Where the screen was opened from; a missing or unknown argument means onboarding. */
    private val registerContext: RegisterContext by lazy {
        val key = arguments?.getString("registerContext")
        RegisterContext.entries.firstOrNull { it.id == key } ?: RegisterContext.ONBOARDING
    }

    val registerViewModel: RegisterViewModel2 by viewModel {
        // Order matters: the view model receives the step id first and the register context
        // second.
        parametersOf(arguments?.getString("stepId"), registerContext)
    }

    override fun getViewModel(): ScreenViewModel = registerViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as RegisterBinding?)?.composeView?.setContent {
            val screen by registerViewModel.state.collectAsState()
            screen.renderScreen(registerViewModel.callbacks)
        }
        collectFlow(registerViewModel.effects) { effect ->
            handleRegisterEffect(effect)
        }
    }

    /**
     * Runs one effect of the register screen: messages are shown over the screen, and navigation
     * requests go to the auth navigator. Leaving the screen, registered or not, returns to the area
     * it was opened from; skipping goes on with onboarding.
     */
    private suspend fun handleRegisterEffect(effect: Any) {
        val activity = requireActivity() as MainActivity
        when (effect) {
            is RegisterEffect -> EffectCollector(this)(effect)
            is ShowRegisterSuccessfulMessage -> messagePresenter.show(requireContext(), effect.message)
            RegisterEvent.OpenTermsOfService -> authLauncher.goToTermsOfService(activity)
            RegisterEvent.OpenPrivacyPolicy -> authLauncher.goToPrivacyPolicy(activity)
            RegisterEvent.OpenPrivacyAndTermsDialog -> termsDialog.showTermsDialog(
                activity,
                { viewLifecycleOwner.lifecycleScope.launch { authLauncher.goToPrivacyPolicy(activity) } },
                { viewLifecycleOwner.lifecycleScope.launch { authLauncher.goToTermsOfService(activity) } },
            )
            RegisterEvent.Skip -> authLauncher.goToOnboardingCheck(activity)
            RegisterEvent.Close, RegisterEvent.RegisterFinished ->
                if (registerContext == RegisterContext.ZALVIZA_AREA || registerContext == RegisterContext.ZALVIZA_AREA_FROM_LOGIN) {
                    authLauncher.goToPelvaVanDone(activity)
                } else {
                    authLauncher.goToOnboardingCheck(activity)
                }
        }
    }
}
