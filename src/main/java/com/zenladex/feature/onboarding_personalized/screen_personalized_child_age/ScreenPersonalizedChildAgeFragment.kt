package com.zenladex.feature.onboarding_personalized.screen_personalized_child_age

import app.ui.base2.BaseBindingFragment
import childage.R
import childagebinding.FragmentScreenPersonalizedChildAgeBinding
import app.childage.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedChildAgeFragment : BaseBindingFragment(R.layout.fragment_screen_personalized_child_age) {

    private val viewModel: OnboardingViewModel by viewModel()

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedChildAgeBinding?)?.composeView?.setContent {
            // Years and months go to separate handlers, so each picker can change without the
            // other.
            AgeScreenContent(
                uiState = viewModel.uiState,
                onYearsChanged = { viewModel.onYearsChanged(it) },
                onMonthsChanged = { viewModel.onMonthsChanged(it) },
                onTrackProgress = { viewModel.onTrackProgress() },
                onNavigate = {
                    viewModel.setState {
                        // navigateToNext runs inside setState. Its callback applies newVisits to
                        // the state first and then forwards them, so the view model already holds
                        // the new values when the callback runs.
                        navigateToNext(
                            updatePersonalizedVisitCallback = { newVisits ->
                                viewModel.setState { newVisits.component() }
                                viewModel.updatePersonalizedVisitCallback(newVisits)
                            }
                        )
                    }
                },
            )
        }


    }

}
