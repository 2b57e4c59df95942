package app.login

import app.analytics.Logger
import app.auth.AuthProfile
import app.auth.repository.AuthRepository
import app.auth.repository.LoginForm
import app.navigation.LoginNavigation
import app.navigation.Router
import app.pipeline.EventFlow
import app.pipeline.StateView
import app.profile.ProfileRepository
import app.resources.StringProvider
import app.session.LoginContext
import promotion.BasePromotionPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInPresenter(
    scope: CoroutineScope,
    name: String,
    private val loginContext: LoginContext,
    private val router: Router,
    private val authRepository: AuthRepository,
    private val eventTracker: Logger,
    private val stringProvider: StringProvider,
    private val profileRepository: ProfileRepository
) : BasePromotionPresenter(scope, name) {

    // Fallback timer that completes the login when the profile sync takes too long
    private var finishJob: Job? = null

    private val state = MutableStateFlow(LoginUiState.DEFAULT)

    val screenState = StateView(state)

    private val eventChannel = Channel<ShowLoginSuccessfulMessage>()

    val events = EventFlow(eventChannel.receiveAsFlow(), 0)

    val callbacks: LoginCallbacks = LoginCallbacks(
        onCloseClicked = { scope.launch { handleClose() } },
        onCtaClicked = { launchSignIn() },
        onRegisterClicked = { },
        onForgotClicked = { },
        onEmailChanged = ::handleEmailTextChanged,
        onPasswordChanged = ::handlePasswordTextChange,
        onEmailFocusChanged = ::handleEmailFocusChange,
        onPasswordFocusChanged = ::handlePasswordFocusChange,
        onErrorConsumed = { handleConsume() }
    )

    init {
        // Clears the loading flag on a background dispatcher when the presenter is created.
        scope.launch(Dispatchers.Default) { setLoading(false) }
    }

    override fun getStateName(): String = "screen_account_signin"

    override fun getScope(): Map<String, String> = mapOf("loginContext" to loginContext.id)

    override fun launchSignIn(): Job = scope.launch(Dispatchers.Default) {
        submitSignIn(readEmail(), readPassword())
    }

    override fun onComplete() {
        super.onComplete()
        // Keeps isEmpty true while either field is null or empty, from completion onward.
        scope.launch(Dispatchers.Default) { observeScreenState() }
    }

    override suspend fun submitSignIn(email: String, password: String): AuthProfile {
        return authRepository.login(LoginForm(email, password, loginContext.id))
    }

    override suspend fun onLoginSucceeded(authProfile: AuthProfile) {
        // Suspends until the profile flow emits a profile whose id matches; if the flow ends
        // without a match, first throws.
        pollAuthProfile(authProfile)
        // Starts only after pollAuthProfile returns, so the 10000 ms delay counts from the
        // matching profile, not from the login call.
        finishJob = scope.launch(Dispatchers.Default) {
            delay(10000L)
            finishLogin()
        }
    }

    override fun onFailure() {
        state.update { it.copy(event = LoginUiEvent.LoginFailed) }
    }

    override fun setEmpty(empty: Boolean) {
        state.update { it.copy(isEmpty = empty) }
    }

    override fun setLoading(loading: Boolean) {
        state.update { it.copy(isLoading = loading) }
    }

    override fun publishKey(key: String) {
        state.update { it.copy(errorMessage = key) }
    }

    private suspend fun handleClose() {
        eventTracker.log(LoginEvent.CLOSE)
        router.close()
    }

    private fun handleEmailTextChanged(value: String): Job = scope.launch(Dispatchers.Default) {
        // If email is null it stays null and the typed value is dropped.
        state.update { it.copy(email = it.email?.copy(text = value)) }
    }

    private fun handlePasswordTextChange(value: String): Job = scope.launch(Dispatchers.Default) {
        state.update { it.copy(password = it.password?.copy(text = value)) }
    }

    private fun handleEmailFocusChange(focused: Boolean, value: String): Job = scope.launch(Dispatchers.Default) {
        // Only losing focus commits the value; gaining focus leaves state unchanged.
        if (!focused) {
            state.update { it.copy(email = it.email?.copy(text = value)) }
        }
    }

    private fun handlePasswordFocusChange(focused: Boolean, value: String): Job = scope.launch(Dispatchers.Default) {
        if (!focused) {
            state.update { it.copy(password = it.password?.copy(text = value)) }
        }
    }

    private fun handleConsume() {
        state.update { it.copy(event = null) }
    }

    suspend fun pollAuthProfile(authProfile: AuthProfile) {
        profileRepository.observeProfile().first { profile -> profile?.id == authProfile.id }
    }

    private suspend fun observeScreenState() {
        // A StateFlow collect never completes; it runs until the scope is cancelled, and setEmpty
        // writes back into state, so its own updates arrive here too.
        state.collect { current ->
            setEmpty(current.email?.text.isNullOrEmpty() || current.password?.text.isNullOrEmpty())
        }
    }

    /**
     * A StateFlow always holds a value, so this reads the current one; a null email field yields
     * an empty string.
     */
    private suspend fun readEmail(): String = state.firstOrNull()?.email?.text ?: ""

    private suspend fun readPassword(): String = state.firstOrNull()?.password?.text ?: ""

    private suspend fun finishLogin() {
        finishJob?.cancel()
        finishJob = null
        setLoading(false)
        val message = stringProvider.getStringByName("auth_login_successful_message")
        // send on this unbuffered channel suspends until events is collected, so navigation waits
        // for a receiver.
        eventChannel.send(ShowLoginSuccessfulMessage(message))
        router.navigateTo(LoginNavigation.POST_LOGIN)
    }
}
