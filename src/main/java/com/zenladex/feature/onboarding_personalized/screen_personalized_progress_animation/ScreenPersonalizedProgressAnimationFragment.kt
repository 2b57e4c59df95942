/*
 * Shows the personalized progress-animation step. An OnboardingHost view model made for the step
 * id from the fragment's arguments is returned to the base class by getViewModel. Its scope flow
 * is collected as Compose state in the binding's compose view. Each value is cast to
 * PersonalizedProgressViewModel, whose PersonalizedProgressContent is drawn with the host's
 * callbacks.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_progress_animation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.onboarding4.OnboardingHost
import app.onboarding4.PersonalizedProgressViewModel
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import com.zenladex.pokpok.android.R
import progressanimationbinding.FragmentScreenPersonalizedProgressAnimationBinding
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedProgressAnimationFragment :
    BaseBindingFragment<FragmentScreenPersonalizedProgressAnimationBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_progress_animation) {

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    /**
     * The delegate is lazy: the arguments are read and the instance is obtained on first access,
     * which happens at the latest in onViewCreated below.
     */
    private val viewModel: OnboardingHost by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        // The Compose content is set only when binding is non-null after super returns.
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedProgressAnimationBinding?)?.composeView?.setContent {
            AppTheme {
                // The rocket animation is drawn from the latest screen state. When it finishes,
                // the view model moves on by itself.
                val screen by viewModel.scope.collectAsState()
                (screen as PersonalizedProgressViewModel).PersonalizedProgressContent(viewModel.callbacks)
            }
        }

    }

}
