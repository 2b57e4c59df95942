/*
 * Shows the explainer onboarding step: an ExplainerStateHolder, resolved through Koin with
 * OnboardingInvoker parameters, backs the fragment, and the compose view in ExplainerBinding gets
 * its content from FragmentContentLambda.
 */
package com.zenladex.feature.onboarding.screen_explainer

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import explainerbinding.ExplainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import onboarding.ExplainerLayoutIds
import app.onboarding.ExplainerStateHolder
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.onboarding.ServiceProvider
import app.viewmodel.ScreenViewModel

class OnboardingExplainerFragment : BaseBindingFragment<ExplainerBinding, ScreenViewModel>(ExplainerLayoutIds.fragment_onboarding_explainer) {
    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: Lazy<ExplainerStateHolder> = viewModel(parameters = OnboardingInvoker(this, 0) as () -> ParametersHolder)
    override fun getVariableId(): Int = 1
    /**
     * The first access here triggers Koin resolution, and the holder has to be a ScreenViewModel
     * for this return type to compile.
     */
    override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ExplainerBinding?)?.composeView?.apply {
            setContent {
               FragmentContentLambda(this@OnboardingExplainerFragment, 0)()
            }
        }
    }
    private companion object {
        private val defaultZero: Int = 0
    }
}
