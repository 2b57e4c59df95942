package com.zenladex.feature.onboarding_personalized.screen_personalized_child_name

import app.ui.base2.BaseBindingFragment
import childname.R
import childnamebinding.FragmentScreenPersonalizedChildNameBinding
import childnamemodel.OnboardingChildNameViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedChildNameFragment :
    BaseBindingFragment(R.layout.fragment_screen_personalized_child_name) {

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    private val viewModel: OnboardingChildNameViewModel by viewModel()

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedChildNameBinding?)?.composeView?.setContent {
            // onSwipe copies the name and the five learning fields onto the view model. onFinish
            // then reads childUserName back from there, not from uiState, so finishing without a
            // swipe uses whatever the view model already holds.
            ChildNameScreenContent(
                uiState = viewModel.uiState,
                onEvent = { viewModel.onEvent(it) },
                onSwipe = {
                    viewModel.childUserName = it.getChildUserName()
                    viewModel.childUserLearning1 = it.childUserLearning1
                    viewModel.childUserLearning2 = it.childUserLearning2
                    viewModel.childUserLearning3 = it.childUserLearning3
                    viewModel.childUserLearning4 = it.childUserLearning4
                    viewModel.childUserLearning5 = it.childUserLearning5
                },
                onFinish = {
                    viewModel.setState {
                        // Runs inside setState. The names reach
                        // updatePersonalizedChildNameCallback only through the callback arguments
                        // supplied by navigateToNext.
                        navigateToNext(
                            childName = viewModel.childUserName,
                            child2Name = viewModel.registeredLearning1(),
                            updatePersonalizedChildNameCallback = { child1Name, child2Name ->
                                viewModel.updatePersonalizedChildNameCallback(
                                    child1Name = child1Name,
                                    child2Name = child2Name
                                )
                            }
                        )
                    }
                },
            )
        }

    }

}
