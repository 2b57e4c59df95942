package com.zenladex.feature.onboarding.screen_download_reason

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.onboarding11.OnboardingResourceIds
import app.onboarding11.OnboardingViewModel
import downloadreasonbinding.DownloadReasonBinding
import app.ui.functions.ScreenBindingLambda
import onboarding.FragmentContentLambda
import app.preferences.ThunkDispatcher
import feature.subscription.DashboardDependencyLambda
import app.viewmodel.ScreenViewModel

class OnboardingDownloadReasonFragment : BaseBindingFragment(OnboardingResourceIds.fragment_onboarding_download_reason) {

    /**
     * Built on first read with no lock; keep access on the main thread, since two concurrent first
     * reads could each run the initializer.
     */
    private val viewModelLazy: Lazy<OnboardingViewModel> = lazy(LazyThreadSafetyMode.NONE, ScreenBindingLambda(this, DashboardDependencyLambda(this, 21), ThunkDispatcher(this, 17), 18))

    override fun getVariableId(): Int = 1

    override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws on a binding of another non-null type; a null binding just skips the
        // compose content.
        val binding = binding as DownloadReasonBinding?
        binding?.composeView?.apply {
            setContent {
                FragmentContentLambda(this@OnboardingDownloadReasonFragment, 28)()
            }
        }
    }

    private companion object {
        private val defaultZero: Int = 0
    }
}
