package com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation

import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import progressanimation.R
import progressanimationbinding.FragmentScreenPersonalizedProgressAnimationBinding
import progressanimationmodel.OnboardingProgressAnimationViewModel
import app.viewmodel.ScreenViewModel

class ScreenPersonalizedProgressAnimationFragment :
    BaseBindingFragment(R.layout.fragment_screen_personalized_progress_animation) {

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    private val viewModel: OnboardingProgressAnimationViewModel by viewModel()

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedProgressAnimationBinding?)?.composeView?.setContent {
            // This screen reads no uiState. The animation's only output is its finish, which
            // becomes ProgressAnimationFinished, and the view model decides what follows.
            AnimatedViewWrapper(onNavigationAction = { viewModel.onEvent(ProgressAnimationFinished) })
        }

    }

}
