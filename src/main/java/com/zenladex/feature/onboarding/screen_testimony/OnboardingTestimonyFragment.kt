/*
 * Shows the testimony onboarding step: getViewModel supplies a lazily created TestimonyViewModel
 * to the base fragment, and onViewCreated sets Compose content from FragmentContentLambda on the
 * binding's compose view.
 */
package com.zenladex.feature.onboarding.screen_testimony

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import com.zenladex.pokpok.android.R
import app.onboarding.testimony.TestimonyViewModel
import app.binding.profile.TestimonyBinding
import app.viewmodel.ScreenViewModel

class OnboardingTestimonyFragment : BaseBindingFragment<TestimonyBinding, ScreenViewModel>(R.layout.fragment_onboarding_testimony) {
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: Lazy<TestimonyViewModel> = viewModel(parameters = OnboardingInvoker(this, 27) as () -> ParametersHolder)

   override fun getVariableId(): Int = 1

   override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as TestimonyBinding?
        val composeView = binding?.composeView
        // An explicit null check takes the place of safe calls, so with no compose view the
        // fragment shows nothing and throws nothing.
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
