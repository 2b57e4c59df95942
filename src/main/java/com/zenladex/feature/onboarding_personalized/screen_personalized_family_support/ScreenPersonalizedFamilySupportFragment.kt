package com.zenladex.feature.onboarding_personalized.screen_personalized_family_support

import app.ui.base2.BaseBindingFragment
import familysupport.R
import familysupportbinding.FragmentScreenPersonalizedFamilySupportBinding
import familysupportmodel.OnboardingFamilySupportViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedFamilySupportFragment :
    BaseBindingFragment(R.layout.fragment_screen_personalized_family_support) {

    private val viewModel: OnboardingFamilySupportViewModel by viewModel()

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedFamilySupportBinding?)?.composeView?.setContent {
            // descriptionList is passed beside uiState, not inside it. Navigation ignores anything
            // the screen passes and always sends NavigateToMainActivity.
            PersonalizedFinalLoadingScreen(
                uiState = viewModel.uiState,
                descriptionList = viewModel.descriptionList,
                onEvent = {
                    viewModel.onEvent(it)
                },
                onNavigation = {
                    viewModel.onEvent(WelcomeEvent.NavigateToMainActivity)
                }
            )
        }
    }

}
