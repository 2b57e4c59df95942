/*
 * Shows the download-reason onboarding step: getViewModel exposes a lazily resolved
 * OnboardingViewModel, and onViewCreated places Compose content from FragmentContentLambda in the
 * binding's compose view.
 */
package com.zenladex.feature.onboarding.screen_download_reason

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.onboarding11.OnboardingResourceIds
import app.onboarding11.OnboardingViewModel
import downloadreasonbinding.DownloadReasonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import onboarding.FragmentContentLambda
import app.preferences.ThunkDispatcher
import app.viewmodel.ScreenViewModel

class OnboardingDownloadReasonFragment : BaseBindingFragment<DownloadReasonBinding, ScreenViewModel>(OnboardingResourceIds.fragment_onboarding_download_reason) {

    @Suppress("UNCHECKED_CAST")
    private val viewModelLazy: Lazy<OnboardingViewModel> = viewModel(parameters = ThunkDispatcher(this, 17) as () -> ParametersHolder)

    override fun getVariableId(): Int = 1

    /**
     * Reading value here creates the view model if nothing has read it before, and the result is
     * typed as ScreenViewModel for the base class.
     */
    override fun getViewModel(): ScreenViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as DownloadReasonBinding?
        binding?.composeView?.apply {
            setContent {
                // The lambda object is built and invoked inside the composition, so each
                // recomposition of this root creates a fresh instance.
                FragmentContentLambda(this@OnboardingDownloadReasonFragment, 28)()
            }
        }
    }

    private companion object {
        private val defaultZero: Int = 0
    }
}
