package com.zenladex.feature.onboarding.screen_welcome

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.base2.BaseBindingFragment
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel
import welcome.OnboardingWelcomeViewModel
import welcome.R
import welcomebinding.FragmentOnboardingWelcomeBinding

class OnboardingWelcomeFragment : BaseBindingFragment(R.layout.fragment_onboarding_welcome) {

    private val analyticsHelper: AnalyticsHelper by inject()
    private val authRepository: AuthRepository by inject()

    /**
     * Scoped to this fragment rather than the activity, so this view model and its state are
     * dropped when this fragment's view-model store is cleared.
     */
    private val viewModel: OnboardingWelcomeViewModel by viewModel(
        ownerProducer = { this }
    )

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentOnboardingWelcomeBinding?)?.composeView?.setContent {
            WelcomeScreen(
                uiState = viewModel.uiState,
                onEvent = viewModel::onEvent,
            )
        }

        // Events are handled as they arrive, and any event not listed is ignored. Only
        // NavigateToTalsaTra navigates inside this fragment's graph; the others are handed
        // to the activity.
        collectFlow(viewModel.events) { event ->
            when (event) {
                NavigateToTalsaTra -> findNavController().navigate(
                    OnboardingWelcomeFragmentDirections
                        .actionOnboardingWelcomeFragmentToPersonalizedSpeedRunnerIntroFragment()
                )

                InviteFriends -> activityCallback().onInviteFriendsRequest()
                is ReviewUs -> {
                    activityCallback().reviewUsAction(event)
                }

                ShowAboutDialog -> activityCallback().showAboutPokPokDialog()
                else -> Unit
            }
        }

    }

}
