/*
 * Shows the personalized child-learning step. getViewModel returns a LessonController view model
 * made for the step id from the fragment's arguments to the base class. Its scope flow feeds a
 * Compose tree in the binding's compose view, where each state is cast to
 * PersonalizedMelreRixScreen and drawn with the controller's callbacks.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_child_learning

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.melrerix.LessonController
import app.melrerix.PersonalizedMelreRixScreen
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import childlearningbinding.FragmentScreenPersonalizedMelreRixBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class ScreenPersonalizedMelreRixFragment :
    BaseBindingFragment<FragmentScreenPersonalizedMelreRixBinding, ScreenViewModel>(R.layout.fragment_screen_personalized_child_learning) {

    override fun getViewModel(): ScreenViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        return variableId
    }

    /**
     * It is declared after the overrides that return it; the delegate is lazy, so nothing is
     * created until getViewModel or onViewCreated first reads it.
     */
    private val viewModel: LessonController by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    private val variableId = 1

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentScreenPersonalizedMelreRixBinding?)?.composeView?.setContent {
            AppTheme {
                // The learning tiles are drawn from the latest screen state; taps go to the view
                // model's callbacks.
                val screen by viewModel.scope.collectAsState()
                (screen as PersonalizedMelreRixScreen).Content(viewModel.callbacks)
            }
        }
    }
}
