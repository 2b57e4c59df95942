/*
 * Shows the email onboarding step and reacts to its view model in two ways. The compose view
 * renders whatever OnboardingEmailScreen the state flow currently holds and passes it the view
 * model's callbacks. A separate collector handles values from flowState, and both paths read the
 * one OnboardingEmailViewModel held by viewModelLazy.
 */
package com.zenladex.feature.onboarding.screen_email

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.emailsetup.OnboardingEmailScreen
import com.zenladex.pokpok.android.R
import app.emailsetup.EmailViewModelLazy
import app.emailsetup.OnboardingEmailCollectEffect
import app.emailsetup.OnboardingEmailViewModel
import emailbinding.EmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import lifecycle.collectFlow
import app.preferences.ThunkDispatcher
import app.viewmodel.ScreenViewModel

class OnboardingEmailFragment : BaseBindingFragment<EmailBinding, ScreenViewModel>(R.layout.fragment_onboarding_email) {
    /**
     * This is a synchronized lazy, so EmailViewModelLazy runs once, under a lock, on the first
     * read of value; the property is internal, so other code in the module can reach it.
     */
    internal val syncLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EmailViewModelLazy(this, 0))
    @Suppress("UNCHECKED_CAST")
    internal val viewModelLazy: Lazy<OnboardingEmailViewModel> = viewModel(parameters = ThunkDispatcher(this, 28) as () -> ParametersHolder)

    override fun getVariableId(): Int = 1
   override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as EmailBinding?
        val composeView = binding?.composeView
        if (composeView != null) {
            composeView.setContent {
               // The content is rebuilt from the latest screen state on every emission.
               val screen by viewModelLazy.value.stateFlow.collectAsState()
               (screen as OnboardingEmailScreen).Content(viewModelLazy.value.callbacks)
            }
        }
        val viewModel = viewModelLazy.value
        // This sits outside the null check, so the collector is started whether or not the compose
        // view exists.
        collectFlow(this, viewModel.flowState, OnboardingEmailCollectEffect(this))
    }
    private companion object {
        private val defaultZero: Int = 0
    }
}
