package com.zenladex.feature.onboarding.screen_explainer

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import explainerbinding.ExplainerBinding
import app.ui.functions.ScreenBindingLambda
import onboarding.ExplainerLayoutIds
import app.onboarding.ExplainerStateHolder
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.onboarding.ServiceProvider
import app.viewmodel.ScreenViewModel

class OnboardingExplainerFragment : BaseBindingFragment(ExplainerLayoutIds.fragment_onboarding_explainer) {
    /**
     * NONE mode takes no lock; the initializer runs on the first read, so keep every read on the
     * main thread.
     */
    private val viewModelLazy: Lazy<ExplainerStateHolder> = lazy(LazyThreadSafetyMode.NONE, ScreenBindingLambda(this, ServiceProvider(this, 0), OnboardingInvoker(this, 0), 1))
    override fun getVariableId(): Int = 1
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
