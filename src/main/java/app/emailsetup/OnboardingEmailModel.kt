package app.emailsetup

import app.auth3.SubmitEmailUseCase
import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.onboarding10.PaywallScreen
import app.session.SessionViewModel
import app.state2.EmailValidator
import app.state2.StateWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State holder of the email screen: the texts, input and checkboxes in [stateFlow], navigation
 * events through [tracker], fragment events through [eventChannel], and the screen callbacks
 * (EmailActionLauncher codes: 0 skip, 1 continue, 2 policy label, 3/4 checkboxes, 6 privacy policy,
 * 7 terms of service).
 */
class OnboardingEmailModel(
    scope: CoroutineScope,
    stepId: String,
    val submitEmail: SubmitEmailUseCase,
    val tracker: EmailSetupNavigator,
    val remoteConfig: AnalyticsTracker,
    val emailRepository: StateWrapper,
    val termsRepository: EmailValidator,
) : SessionViewModel(scope, stepId) {

    override val prefsName: String = PaywallScreen.EMAIL.id

    val stateFlow = MutableStateFlow(OnboardingEmailUiState.EMPTY)

    val stateHolder = ForwardingFlow(stateFlow)

    /**
     * Rendezvous channel: a send suspends until the fragment collects it.
     */
    val eventChannel = Channel<OnboardingEmailEvent>()

    val eventFlow: Flow<OnboardingEmailEvent> = eventChannel.receiveAsFlow()

    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    val callbacks = OnboardingEmailCallbacks(
        onSkipClick = EmailActionLauncher(this, 0),
        onContinueClick = EmailActionLauncher(this, 1),
        onPolicyAndTermsTextClick = EmailActionLauncher(this, 2),
        onPolicyAndTermsToggle = EmailActionLauncher(this, 3),
        onPromotionConsentToggle = EmailActionLauncher(this, 4),
        onEmailChange = { text -> onEmailChange(text) },
        onPrivacyPolicyClick = EmailActionLauncher(this, 6),
        onTermsOfServiceClick = EmailActionLauncher(this, 7),
    )

    init {
        loadData()
    }

    /**
     * Fills the texts on the calling thread.
     */
    fun loadData() {
        LoadScreenText(this).run()
    }

    /**
     * Stores the typed text and re-validates it on the holder's scope.
     */
    fun onEmailChange(text: String) {
        scope.launch(serialDispatcher) {
            stateFlow.update { it.copy(emailInputText = it.emailInputText.withText(text)) }
            UpdateEmailState(this@OnboardingEmailModel).run()
        }
    }

    /**
     * Back press: sends NavigateBack; each read launches a new send.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { SendNavigateBack(this@OnboardingEmailModel).run() }
}
