package com.zenladex.feature.onboarding.screen_email

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import content.EmailContentLambda
import email.EmailLayoutIds
import app.emailsetup.EmailViewModelLazy
import app.emailsetup.OnboardingEmailCollectEffect
import app.emailsetup.OnboardingEmailViewModel
import emailbinding.EmailBinding
import app.ui.functions.ScreenBindingLambda
import lifecycle.collectFlow
import app.preferences.ThunkDispatcher
import app.viewmodel.ScreenViewModel

class OnboardingEmailFragment : BaseBindingFragment(EmailLayoutIds.fragment_onboarding_email) {
    private val syncLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EmailViewModelLazy(this, 0))
    private val viewModelLazy: Lazy<OnboardingEmailViewModel> = lazy(LazyThreadSafetyMode.NONE, ScreenBindingLambda(this, EmailViewModelLazy(this, 1), ThunkDispatcher(this, 28), 23))

    override fun getVariableId(): Int = 1
   override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as EmailBinding?
        val composeView = binding?.composeView
        // Without a compose view no content is set, yet the flow below is still collected.
        if (composeView != null) {
            composeView.setContent {
               EmailContentLambda(this@OnboardingEmailFragment, 4)()
            }
        }
        // Reading value builds the view model here if getViewModel has not already done so.
        val viewModel = viewModelLazy.value
        // Runs after the content is set, and again on every view creation, since onViewCreated is
        // called each time.
        collectFlow(this, viewModel.flowState, OnboardingEmailCollectEffect(this, null))
    }
    private companion object {
        private val defaultZero: Int = 0
    }
}
