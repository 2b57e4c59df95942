package com.zenladex.feature.onboarding.screen_testimony

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.ui.functions.ScreenBindingLambda
import app.navigation4.ServiceLocatorLambda
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.onboarding.testimony.TestimonyLayout
import app.onboarding.testimony.TestimonyViewModel
import testimonybinding.TestimonyBinding
import app.viewmodel.ScreenViewModel

class OnboardingTestimonyFragment : BaseBindingFragment(TestimonyLayout.fragment_onboarding_testimony) {
    /**
     * Cached after the first read; NONE mode takes no lock, so concurrent first reads from two
     * threads could each run the initializer.
     */
    private val viewModelLazy: Lazy<TestimonyViewModel> = lazy(LazyThreadSafetyMode.NONE, ScreenBindingLambda(this, ServiceLocatorLambda(this, 18), OnboardingInvoker(this, 27), 9))

   override fun getVariableId(): Int = 1

   override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as TestimonyBinding?
        val composeView = binding?.composeView
        // With a null binding or no compose view, nothing is shown and no error is raised.
        if (composeView != null) {
            composeView.setContent {
               FragmentContentLambda(this@OnboardingTestimonyFragment, 16)()
            }
        }
    }
    private companion object {
        private val defaultZero: Int = 0
    }
}
