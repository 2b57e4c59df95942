package com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning

import app.ui.base2.BaseBindingFragment
import melrerix.R
import childlearningbinding.FragmentScreenPersonalizedMelreRixBinding
import childlearningmodel.PersonalizedLearningViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedMelreRixFragment :
    BaseBindingFragment(R.layout.fragment_screen_personalized_child_learning) {

    override fun getViewModel(): ScreenViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        return variableId
    }

    private val viewModel: PersonalizedLearningViewModel by viewModel()

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedMelreRixBinding?)?.composeView?.setContent {
            // Only isDarkMode is passed on. It is read from the state the screen hands over, not
            // from viewModel.uiState.
            val onNavigateAction: (PersonalizedLearningUiState) -> Unit = {
                viewModel.onEvent(PersonalizedLearningEvent.NavigateToNextFlow(it.isDarkMode))
            }

            // Each data change from the screen replaces the whole state with state.component().
            LessonContent(
                uiState = viewModel.uiState,
                onDataAction = { state ->
                    viewModel.setState { state.component() }
                },
                onClickAction = { event ->
                    when (event) {
                        is DarkModeClosed -> {
                            // The screen's DarkModeClosed is mapped to the view model's own event
                            // type. Every other event is forwarded unchanged.
                            viewModel.onEvent(PersonalizedLearningEvent.DarkModeClosed)
                        }

                        else -> viewModel.onEvent(event)
                    }
                },
                onNavigation = { onNavigateAction(it) }
            )
        }
    }
}
