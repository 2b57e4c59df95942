/*
 * Shows the personalized child-name step. An OnboardingChildNameViewModel built for the step id
 * from the fragment's arguments goes to the base class through getViewModel and getVariableId. Its
 * screenState flow is collected as Compose state inside the binding's compose view, cast to
 * ChildNameScreen and drawn with the view model's callbacks.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_name

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.childname.ChildNameScreen
import app.childname.OnboardingChildNameViewModel
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import childnamebinding.FragmentScreenPersonalizedChildNameBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedChildNameFragment :
    BaseBindingFragment<FragmentScreenPersonalizedChildNameBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_child_name) {

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    private val viewModel: OnboardingChildNameViewModel by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentScreenPersonalizedChildNameBinding?)?.composeView?.setContent {
            // collectAsState starts from the flow's current value and recomposes on each new one;
            // a value that is not a ChildNameScreen fails the cast with ClassCastException.
            AppTheme {
                // The name field is drawn from the latest screen state; input and buttons go to
                // the view model's callbacks.
                val screen by viewModel.screenState.collectAsState()
                (screen as ChildNameScreen).Content(viewModel.callbacks)
            }
        }

    }

}
