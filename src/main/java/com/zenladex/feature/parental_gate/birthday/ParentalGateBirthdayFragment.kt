package com.zenladex.feature.parental_gate.birthday

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.base2.BaseBindingFragment
import app.settings2.ParentalGateScreen
import app.settings2.ParentalGateScreenViewModel
import app.settings2.ParentalGateIds
import birthdaybinding.ParentalGateBirthdayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import theme.AppTheme
import viewmodel.ScreenViewModel

/**
 * Birthday step of the parental gate. The base class receives its layout id.
 */
class ParentalGateBirthdayFragment :
    BaseBindingFragment<ParentalGateBirthdayBinding, ScreenViewModel>(ParentalGateIds.fragment_parental_gate_birthday) {
    /**
     * Koin scopes this to the fragment, so it survives configuration changes.
     */
    // Built with the onboarding step it belongs to; the grown-up area's gate has none ("").
    private val screenViewModel: ParentalGateScreenViewModel by viewModel(parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this).orEmpty()) })

    override fun getViewModel(): ScreenViewModel = screenViewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is set if getBinding returns null or the binding has no composeView.
        getBinding<ParentalGateBirthdayBinding>()?.composeView?.setContent {
            AppTheme {
                // The state flow holds the screen built from the latest gate state.
                val screen by screenViewModel.stateFlow.collectAsState()
                (screen as ParentalGateScreen).Screen(Modifier, screenViewModel.eventsFlow)
            }
        }
    }
}
