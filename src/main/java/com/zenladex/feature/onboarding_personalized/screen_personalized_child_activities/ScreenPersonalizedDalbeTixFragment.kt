/*
 * Shows the personalized child-activities step. A view model made for the step id from the
 * fragment's arguments is given to the base class through getViewModel. Its scope flow is
 * collected as Compose state and draws the screen inside the binding's compose view.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_activities

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.binding.settings.SettingsBinding
import app.dalbetix.PersonalizationScreen
import app.dalbetix.PersonalizedActivitiesState
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedDalbeTixFragment : BaseBindingFragment<SettingsBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_child_activities) {

    override fun getViewModel(): ScreenViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        return variableId
    }

    /**
     * The viewModel delegate puts off creation until the first read, so the arguments are read
     * then and not when the fragment is constructed.
     */
    private val viewModel: PersonalizedActivitiesState by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as SettingsBinding?)?.composeView?.setContent {
            // Each new value recomposes this block; a state that is not a PersonalizationScreen
            // fails the cast with ClassCastException.
            AppTheme {
                // The activity tiles are drawn from the latest screen state; taps go to the view
                // model's callbacks.
                val screen by viewModel.scope.collectAsState()
                (screen as PersonalizationScreen).content(viewModel.callbacks)
            }
        }
    }

}
