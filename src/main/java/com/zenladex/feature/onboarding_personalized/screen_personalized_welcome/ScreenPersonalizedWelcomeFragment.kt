/*
 * Shows the personalized onboarding welcome step as Compose content inside a data-bound fragment
 * layout. Koin builds the view model from the step id, the base class receives it through
 * getViewModel, PersonalizedWelcomeScreen gets it whole, and its stateFlow values go to
 * handlePersonalizedWelcomeEffect.
 */
package com.zenladex.feature.onboarding_personalized.screen_personalized_welcome

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.ui.message.MessagePresenter
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import theme.AppTheme
import viewmodel.ScreenViewModel
import logout.ConfirmationDialog
import welcome.PersonalizedWelcomeViewModel
import personalizedwelcome.PersonalizedWelcomeScreen
import welcome.handlePersonalizedWelcomeEffect
import welcomebinding.ScreenPersonalizedWelcomeBinding
import app.resources.ids.FragmentIds

class ScreenPersonalizedWelcomeFragment :
    BaseBindingFragment<ScreenPersonalizedWelcomeBinding, ScreenViewModel>(FragmentIds.fragment_screen_personalized_welcome) {
    /**
     * Koin's inject() is lazy, so neither dependency is resolved until first read.
     */
    val onboardingViewModel: MessagePresenter by inject()
    val personalizationViewModel: ConfirmationDialog by inject()
    /**
     * The step id is passed exactly as AuthComponents.readString returns it, with no orEmpty
     * fallback, and the lazy delegate reads it on first access rather than at construction.
     */
    private val personalizedWelcomeViewModel: PersonalizedWelcomeViewModel by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) })

    override fun getViewModel(): ScreenViewModel = personalizedWelcomeViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or its composeView is null, nothing is rendered, but effect collection
        // below still starts.
        getBinding<ScreenPersonalizedWelcomeBinding>()?.composeView?.setContent {
            AppTheme { PersonalizedWelcomeScreen(personalizedWelcomeViewModel) }
        }
        collectFlow(personalizedWelcomeViewModel.stateFlow) { effect ->
            handlePersonalizedWelcomeEffect(effect)
        }
    }
}
