/*
 * Shows the onboarding welcome step and handles the session events it raises. A view model keyed
 * by the step id from the fragment's arguments is handed to the base class through getViewModel
 * and getVariableId. Once the view exists, its state flow drives a Compose tree in the binding's
 * compose view, and each event from its channel goes to WelcomeEventCollector through collectFlow.
 */
package com.zenladex.feature.onboarding.screen_welcome

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.feature.welcome.WelcomeEventCollector
import app.onboarding.welcome.FragmentServiceProvider
import app.onboarding.welcome.OnboardingWelcomeContent
import app.session.SessionEvent
import app.ui.auth.ArgumentKey
import app.ui.auth.AuthComponents
import app.ui.base2.BaseBindingFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.ScreenViewModel
import app.feature.welcome.WelcomeScreenViewModel
import com.zenladex.pokpok.android.R
import theme.AppTheme
import welcomebinding.FragmentOnboardingWelcomeBinding

class OnboardingWelcomeFragment : BaseBindingFragment<FragmentOnboardingWelcomeBinding, ScreenViewModel>(R.layout.fragment_onboarding_welcome) {

    // The message presenter and the log-out confirmation dialog (WelcomeEventCollector).
    @JvmField val firstViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentServiceProvider(this, 0))
    /**
     * Differs from firstViewModel only in the index 1 given to FragmentServiceProvider;
     * SYNCHRONIZED lets the provider run at most once, even when two threads read the field first
     * at the same time.
     */
    @JvmField val secondViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentServiceProvider(this, 1))

    /**
     * With this fragment as the owner, the instance is scoped to the fragment rather than the
     * activity, and the step id is read only when the instance is first created.
     */
    private val viewModel: WelcomeScreenViewModel by viewModel(
        ownerProducer = { this },
        parameters = { parametersOf(AuthComponents.readString(ArgumentKey.StepId, this)) }
    )

    private val variableId = 1

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = variableId

    /**
     * binding is read only after super returns; if it is null, the safe calls skip setContent and
     * nothing is drawn, yet the events are still collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentOnboardingWelcomeBinding?)?.composeView?.setContent {
            AppTheme {
                val screen by viewModel.stateFlow.collectAsState()
                (screen as OnboardingWelcomeContent).WelcomeContent(viewModel.callbacks)
            }
        }

        // Session events (logged-out message, log-out confirmation) are handled as they arrive
        // by WelcomeEventCollector.
        @Suppress("UNCHECKED_CAST")
        collectFlow((viewModel.eventChannel as Channel<SessionEvent>).receiveAsFlow(), WelcomeEventCollector(this, null) as suspend (SessionEvent) -> Unit)

    }

}
