/*
 * Shows the personalized family-support step. getViewModel hands the base class a WelcomeViewModel
 * built for the step id from the fragment's arguments. Inside the binding's compose view, that
 * view model's events flow is collected as the screen state, cast to
 * PersonalizedFamilySupportScreen and drawn, with the view model's state passed to ScreenContent.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_family_support

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.base2.BaseBindingFragment
import app.welcome.personalized.PersonalizedFamilySupportScreen
import app.welcome.personalized.WelcomeViewModel
import com.zenladex.pokpok.android.R
import familysupportbinding.FragmentScreenPersonalizedFamilySupportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedFamilySupportFragment :
    BaseBindingFragment<FragmentScreenPersonalizedFamilySupportBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_family_support) {

    private val viewModel: WelcomeViewModel by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedFamilySupportBinding?)?.composeView?.setContent {
            // Here the flow that drives recomposition is events and the value passed in is state;
            // any emission that is not a PersonalizedFamilySupportScreen fails the cast.
            AppTheme {
                // The options are drawn from the latest screen state; taps go to the view model's
                // callbacks.
                val screen by viewModel.events.collectAsState()
                (screen as PersonalizedFamilySupportScreen).ScreenContent(viewModel.state)
            }
        }
    }

}
