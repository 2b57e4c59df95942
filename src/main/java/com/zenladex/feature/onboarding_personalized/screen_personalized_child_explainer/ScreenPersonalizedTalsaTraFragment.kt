/*
 * Shows the personalized child-explainer step. A TalsaTraScreen view model, built for the step id
 * from the fragment's arguments, is returned from getViewModel. Its screenState flow is collected
 * as Compose state, and each value is cast to TalsaTraContent and drawn with the view model's
 * callbacks.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_explainer

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import talsatra.TalsaTraContent
import talsatra.TalsaTraScreen
import theme.AppTheme
import ui.binding.OnboardingWebviewBinding

class ScreenPersonalizedTalsaTraFragment :
    BaseBindingFragment<OnboardingWebviewBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_child_explainer) {

    /**
     * The step id is read inside the parameters lambda, so it is taken only when Koin first
     * creates the view model; a later change to the arguments does not reach an instance that
     * already exists.
     */
    private val viewModel: TalsaTraScreen by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as OnboardingWebviewBinding?)?.composeView?.setContent {
            AppTheme {
                // The explainer is drawn from the latest screen state; its buttons go to the view
                // model's callbacks.
                val screen by viewModel.screenState.collectAsState()
                (screen as TalsaTraContent).Content(viewModel.callbacks)
            }
        }
    }

}
