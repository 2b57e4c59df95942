package com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities

import app.ui.base2.BaseBindingFragment
import dalbetix.R
import childactivitiesbinding.FragmentScreenPersonalizedDalbeTixBinding
import childactivitiesmodel.OnboardingActivitiesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedDalbeTixFragment : BaseBindingFragment(R.layout.fragment_screen_personalized_child_activities) {

    override fun getViewModel(): ScreenViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        return variableId
    }

    private val viewModel: OnboardingActivitiesViewModel by viewModel()

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedDalbeTixBinding?)?.composeView?.setContent {
            // Navigation does not write the lists itself. It hands NavigateToNext a callback, so
            // the view model decides when waysToDevelop, improvements and categories are saved.
            val onNavigate: (OnboardingActivitiesUiState) -> Unit = {
                viewModel.onEvent(
                    PersonalizedActivitiesEvent.NavigateToNext(
                        updateActivitiesCallback = {
                            viewModel.updateActivitiesCallback(
                                waysToDevelopChildDevelopmentList = it.waysToDevelop,
                                areasToImproveList = it.improvements,
                                darkModeActivities = it.categories
                            )
                        }
                    )
                )
            }
            // Each data change from the screen replaces the whole state with state.component().
            PersonalizedActivitiesScreenContent(
                uiState = viewModel.uiState,
                onDataAction = { state ->
                    viewModel.setState { state.component() }
                },
                onClickAction = { event ->
                    when (event) {
                        AreChildrenDressedUp -> viewModel.onEvent(PersonalizedActivitiesEvent.AreChildrenDressUp)
                        AreChildrenTakingBath -> viewModel.onEvent(PersonalizedActivitiesEvent.AreChildrenTakingBath)
                        IsChildDressingUp -> viewModel.onEvent(PersonalizedActivitiesEvent.IsChildDressingUp)
                        // These two events stop here and never reach onEvent, unlike the else
                        // branch.
                        WhereDoTheyStudy -> {
                        }

                        WhereDoTheyWork -> {
                        }

                        is DarkModePeopleAction -> {
                            // The event must run before the lists are saved, because the save
                            // reads viewModel.uiState. Swapping the two calls would save the lists
                            // from before this action.
                            viewModel.onEvent(event)
                            viewModel.updateActivitiesCallback(
                                waysToDevelopChildDevelopmentList = viewModel.uiState.waysToDevelop,
                                areasToImproveList = viewModel.uiState.improvements,
                                darkModeActivities = viewModel.uiState.categories
                            )
                        }

                        // Same order as above: apply the close first, then save from the updated
                        // uiState.
                        DarkModeClosed -> {
                            viewModel.onEvent(PersonalizedActivitiesEvent.DarkModeClosed)
                            viewModel.updateActivitiesCallback(
                                waysToDevelopChildDevelopmentList = viewModel.uiState.waysToDevelop,
                                areasToImproveList = viewModel.uiState.improvements,
                                darkModeActivities = viewModel.uiState.categories
                            )
                        }

                        else -> viewModel.onEvent(event)
                    }
                },
                onNavigation = { onNavigate(it) }
            )
        }
    }

}
