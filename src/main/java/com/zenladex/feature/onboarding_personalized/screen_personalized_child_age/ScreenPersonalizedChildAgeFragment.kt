/*
 * Shows the personalized child-age step. getViewModel exposes an OnboardingViewModel built for the
 * step id from the fragment's arguments. onViewCreated renders that view model's uiState flow in
 * Compose inside the binding's compose view and passes its callbacks to the content.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_age

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.childage.ChildAgeScreen
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import childagebinding.FragmentScreenPersonalizedChildAgeBinding
import app.childage.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedChildAgeFragment : BaseBindingFragment<FragmentScreenPersonalizedChildAgeBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_child_age) {

    private val viewModel: OnboardingViewModel by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    /**
     * Fixed at 1 and returned by getVariableId; every fragment here uses the same value.
     */
    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        // Compose content is set only after super returns and only if binding is non-null; with a
        // null binding the screen stays empty.
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedChildAgeBinding?)?.composeView?.setContent {
            AppTheme {
                // The age cards are drawn from the latest screen state; taps go to the view
                // model's callbacks.
                val screen by viewModel.uiState.collectAsState()
                (screen as ChildAgeScreen).Content(viewModel.callbacks)
            }
        }


    }

}
