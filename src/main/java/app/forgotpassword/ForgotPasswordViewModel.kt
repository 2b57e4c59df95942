package app.forgotpassword

import app.input.InputFieldState
import app.prefs.PreferenceItem
import app.resources.ResourceStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promotion.EmailFormatValidator
import promotion.ReminderChannel
import session.AuthRepository

/**
 * State of the forgot-password screen: the typed email, whether it can be sent, and the outcome of
 * the request. Every change runs on Dispatchers.Default in [scope].
 */
class ForgotPasswordViewModel(
    scope: CoroutineScope,
    val authRepository: AuthRepository,
    val validator: EmailFormatValidator,
    val errorResource: ReminderChannel,
    val strings: ResourceStrings,
) : PreferenceItem(scope) {

    override val prefsName: String = "screen_forgot_password"

    val stateFlow: MutableStateFlow<ScreenForgotPasswordUiState> = MutableStateFlow(ScreenForgotPasswordUiState.EMPTY)

    val uiState: StateFlow<ScreenForgotPasswordUiState> = stateFlow.asStateFlow()

    /** Navigation requests of the screen. */
    val events = MutableSharedFlow<Any>()

    // Text changes run one at a time, in the order they were typed.
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    val callbacks = ForgotPasswordCallbacks(
        onBackClick = ForgotPasswordCallback(this, 0),
        onCtaClick = ForgotPasswordCallback(this, 1),
        onEmailChange = ::handleEmailChange,
        onStateEventHandled = ForgotPasswordCallback(this, 2),
    )

    init {
        this.scope.launch(Dispatchers.Default) { ForgotPasswordTitleCoroutine(this@ForgotPasswordViewModel)() }
    }

    fun navigateBack() {
        scope.launch(Dispatchers.Default) { StateUpdateCollector(this@ForgotPasswordViewModel)() }
    }

    /** Stores the typed text, then checks again whether it can be sent. */
    private fun handleEmailChange(email: String): Job = scope.launch(serialDispatcher) {
        stateFlow.update { it.copy(emailInputText = it.emailInputText.withText(email)) }
        ForgotPasswordEmailCoroutine(this@ForgotPasswordViewModel)()
    }

    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { StateUpdateCollector(this@ForgotPasswordViewModel)() }
}
