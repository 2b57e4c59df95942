package com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer

import app.ui.base2.BaseBindingFragment
import talsatra.R
import childexplainerbinding.FragmentScreenPersonalizedTalsaTraBinding
import childexplainermodel.OnboardingTalsaTraViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedTalsaTraFragment :
    BaseBindingFragment(R.layout.fragment_screen_personalized_child_explainer) {

    private val viewModel: OnboardingTalsaTraViewModel by viewModel()

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedTalsaTraBinding?)?.composeView?.setContent {
            // Every screen change replaces the whole state with it.component().
            TalsaTraScreenContent(
                uiState = viewModel.uiState,
                onEvent = { viewModel.setState { it.component() } },
                onExit = {
                    viewModel.onExit { finalState ->
                        viewModel.updatePersonalizedTalsaTraCallback(
                            child1Name = finalState.getChild1Name(),
                            child2Name = finalState.getChild2Name(),
                            updateHasTwoChildren = { hasTwoChildren ->
                                viewModel.updateUserHasTwoChildren(hasTwoChildren)
                            }
                        )
                    }
                },
                onFinish = {
                    viewModel.onFinish { finalState ->
                        val registeredIncludesTwoChildren = if (finalState.child2Name.isBlank()) {
                            // A blank second name, whether empty or only spaces such as "  ",
                            // counts as one child. The flag is stored here, and the same value is
                            // then passed as includesTwoChildren.
                            viewModel.updateUserHasTwoChildren(false)
                            false
                        } else {
                            viewModel.updateUserHasTwoChildren(true)
                            true
                        }
                        viewModel.setState {
                            // The third callback argument is ignored. Whether there are two
                            // children is reported through updateHasTwoChildren instead.
                            navigateToNext(
                                includesTwoChildren = registeredIncludesTwoChildren,
                                updatePersonalizedTalsaTraCallback = { child1Name, child2Name, _ ->
                                    viewModel.updatePersonalizedTalsaTraCallback(
                                        child1Name = child1Name,
                                        child2Name = child2Name,
                                        updateHasTwoChildren = { hasTwoChildren ->
                                            viewModel.updateUserHasTwoChildren(hasTwoChildren)
                                        }
                                    )
                                }
                            )
                        }
                    }
                },
            )
        }
    }

}
