package app.login

import app.auth.AuthProfile
import app.login.ui.RegisterEventAdapter
import app.onboarding.collect.ErrorResource
import app.resources.ResourceStrings
import either.EitherRight
import either.Result
import promotion.BasePromotionPresenter
import promotion.submitCredentials
import session.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInPresenter(
    scope: CoroutineScope,
    name: String,
    val loginContext: LoginContext,
    private val authRepository: AuthRepository,
    val stringProvider: ResourceStrings,
) : BasePromotionPresenter(scope, name) {

    // Fallback timer that completes the login when the profile sync takes too long
    private var finishJob: Job? = null

    // Text changes run one at a time, in the order they were typed.
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    val state = MutableStateFlow(AuthenticationLoginUiState.DEFAULT)

    val screenState = state.asStateFlow()

    private val eventChannel = Channel<Any>()

    val events = eventChannel.receiveAsFlow()

    val callbacks: LoginCallbacks = LoginCallbacks(
        LoginActions(this, 0),
        LoginActions(this, 4),
        LoginActions(this, 2),
        LoginActions(this, 3),
        ::handleEmailTextChanged,
        ::handlePasswordTextChange,
        RegisterEventAdapter(this, 2),
        RegisterEventAdapter(this, 3),
        LoginActions(this, 1)
    )

    init {
        // Clears the loading flag on a background dispatcher when the presenter is created.
        scope.launch(Dispatchers.Default) { setLoading(false) }
        // The texts of the screen come from the string resources.
        LoginUiStateBuilder(this)
        // The CTA follows the inputs from the start.
        scope.launch(Dispatchers.Default) { observeScreenState() }
    }

    override fun getStateName(): String = "screen_account_signin"

    /** Back closes the screen, like its close button. */
    override val serializer: Job?
        get() = scope.launch(Dispatchers.Default) { handleClose() }

    override fun getStateParams(): Map<String, String> = mapOf("loginContext" to loginContext.id)

    fun launchSignIn(): Job = scope.launch(Dispatchers.Default) {
        submitCredentials(this@SignInPresenter, readEmail(), readPassword())
    }

    override fun onActivated() {
        super.onActivated()
        // Keeps the CTA disabled while either field is empty, from activation onward.
        scope.launch(Dispatchers.Default) { observeScreenState() }
    }

    override suspend fun authenticate(email: String, password: String): Result<ErrorResource, AuthProfile> {
        return authRepository.signIn(email, password, loginContext.id)
    }

    override suspend fun onAuthenticated(authProfile: AuthProfile) {
        // Starts before pollAuthProfile, so the 10000 ms delay counts from the login call,
        // not from the matching profile.
        finishJob = scope.launch(Dispatchers.Default) {
            delay(10000L)
            finishJob = null // finishLogin cancels finishJob: the timer must not cancel itself before its sends
            finishLogin()
        }
        // Suspends until the profile flow emits a profile whose id matches; if the flow ends
        // without a match, first throws.
        pollAuthProfile(authProfile)
        if (finishJob != null) finishLogin()
    }

    override fun onAuthFailed() {
        state.update { it.copy(stateEvent = StateEvent.FAILED) }
    }

    // valid: no input error is left, so the form can be sent.
    override fun setInputsValid(valid: Boolean) {
        state.update { it.copy(isCtaEnabled = valid) }
    }

    override fun setLoading(loading: Boolean) {
        state.update { it.copy(isLoading = loading) }
    }

    override fun publishErrorKey(key: String?) {
        state.update { it.copy(errorMessage = key) }
    }

    internal suspend fun handleClose() {
        eventChannel.send(LoginEvent.Close)
    }

    /** Sends a navigation request of the screen to its fragment. */
    internal suspend fun emitEvent(event: Any) {
        eventChannel.send(event)
    }

    private fun handleEmailTextChanged(value: String): Job = scope.launch(serialDispatcher) {
        // The typed value replaces the text; hint and error mark are kept.
        state.update { it.copy(emailInputText = it.emailInputText.copy(text = value)) }
    }

    private fun handlePasswordTextChange(value: String): Job = scope.launch(serialDispatcher) {
        state.update { it.copy(passwordInputText = it.passwordInputText.copy(text = value)) }
    }

    private fun handleEmailFocusChange(focused: Boolean, value: String): Job = scope.launch(Dispatchers.Default) {
        // Only losing focus commits the value; gaining focus leaves state unchanged.
        if (!focused) {
            state.update { it.copy(emailInputText = it.emailInputText.copy(text = value)) }
        }
    }

    private fun handlePasswordFocusChange(focused: Boolean, value: String): Job = scope.launch(Dispatchers.Default) {
        if (!focused) {
            state.update { it.copy(passwordInputText = it.passwordInputText.copy(text = value)) }
        }
    }

    internal fun handleConsume() {
        state.update { it.copy(stateEvent = null) }
    }

    suspend fun pollAuthProfile(authProfile: AuthProfile) {
        authRepository.stateFlow.first { profile -> (profile as? EitherRight<AuthProfile>)?.value?.authId == authProfile.authId }
    }

    private suspend fun observeScreenState() {
        // A StateFlow collect never completes; it runs until the scope is cancelled, and setInputsValid
        // writes back into state, so its own updates arrive here too.
        state.collect { current ->
            setInputsValid(!(current.emailInputText.text.isEmpty() || current.passwordInputText.text.isEmpty()))
        }
    }

    /**
     * A StateFlow always holds a value, so this reads the current one.
     */
    suspend fun readEmail(): String = state.firstOrNull()?.emailInputText?.text ?: ""

    suspend fun readPassword(): String = state.firstOrNull()?.passwordInputText?.text ?: ""

    suspend fun finishLogin() {
        finishJob?.cancel()
        finishJob = null
        setLoading(false)
        val message = stringProvider.getStringByName("auth_login_successful_message")
        // send on this unbuffered channel suspends until events is collected, so navigation waits
        // for a receiver.
        eventChannel.send(ShowLoginSuccessfulMessage(message))
        eventChannel.send(LoginEvent.LoginFinished)
    }
}
