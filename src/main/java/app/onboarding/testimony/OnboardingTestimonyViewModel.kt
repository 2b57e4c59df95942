package app.onboarding.testimony

import app.flow.ForwardingFlow
import app.onboarding10.PaywallScreen
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * State holder of the testimony screen: texts and testimonies in [_uiState] (read through
 * [uiState]), one-off click events in [_events], and the two click callbacks.
 */
class OnboardingTestimonyViewModel(
    scope: CoroutineScope,
    stepId: String,
    val uiStateMapper: TestimonyTexts,
) : SessionViewModel(scope, stepId) {

    override val prefsName: String = PaywallScreen.TESTIMONY.id

    internal val _uiState = MutableStateFlow(OnboardingTestimonyUiState.EMPTY)

    val uiState = ForwardingFlow(_uiState)

    /**
     * Rendezvous channel: sending suspends until the event flow is collected, and each event goes to
     * one collector only.
     */
    internal val _events = Channel<Any>()

    val eventFlow: Flow<Any> = _events.receiveAsFlow()

    val callbacks = Callbacks(
        onCtaClicked = ScreenCallback(this, 1),
        onCloseClicked = ScreenCallback(this, 0),
    )

    init {
        // Texts are loaded once, when the holder is built.
        scope.launch(Dispatchers.Default) { loadUiState() }
        // The step's own clicks move the onboarding: the CTA to the next step, close/back back from it.
        scope.launch {
            eventFlow.collect { event ->
                when (event) {
                    app.onboarding.events.CtaClickedEvent -> onboardingFlow.findAndProcess()
                    app.onboarding.events.CloseClickedEvent -> onboardingFlow.handleActiveBackPress()
                }
            }
        }
    }

    /**
     * Back press: sends the close event, like the close button; each read launches a new send.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { sendCloseClick() }

    /**
     * CTA click: the event is sent from a coroutine because sendCtaClick suspends.
     */
    fun onCtaClick() {
        scope.launch(Dispatchers.Default) { sendCtaClick() }
    }
}
