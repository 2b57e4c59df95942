package app.login.ui

import app.auth.AuthProfile
import app.onboarding.collect.ErrorResource
import app.resources.ResourceStrings
import either.EitherRight
import either.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promotion.BasePromotionPresenter
import session.AuthRepository

/**
 * State of the register screen: the typed email and password, the two consents and the outcome of
 * the sign-up. One-shot effects and navigation requests go to the fragment through [effects].
 */
class RegisterViewModel(
    scope: CoroutineScope,
    stepId: String?,
    val registerContext: RegisterContext,
    private val authRepository: AuthRepository,
    val resourceProvider: ResourceStrings,
) : BasePromotionPresenter(scope, stepId) {

    @JvmField
    val uiState = MutableStateFlow(AuthenticationRegisterUiState.DEFAULT)

    /** Whether the last check of the typed inputs found no error; the CTA also needs the policy consent. */
    @JvmField
    var inputsValid: Boolean = false

    val events = Channel<Any>()

    val effects = events.receiveAsFlow()

    // Text changes run one at a time, in the order they were typed.
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    val callbacks = LoginCallbacks(
        RegisterActionLauncher(this, 0),
        RegisterActionLauncher(this, 1),
        ::handleEmailTextChange,
        ::handlePasswordTextChange,
        RegisterActionLauncher(this, 2),
        RegisterActionLauncher(this, 3),
        RegisterActionLauncher(this, 4),
        RegisterEventAdapter(this, 0),
        RegisterEventAdapter(this, 1),
        RegisterActionLauncher(this, 5),
        RegisterActionLauncher(this, 6),
        RegisterActionLauncher(this, 7),
        RegisterActionLauncher(this, 8),
    )

    init {
        // The texts of the screen come from the string resources.
        this.scope.launch(Dispatchers.Default) { RefreshUiStateCoroutine(this@RegisterViewModel).run() }
    }

    override fun getStateName(): String = "screen_account_signup"

    override fun getStateParams(): Map<String, String> = mapOf("registerContext" to registerContext.id)

    /** Back leaves the screen, unless a sign-up is running. */
    override val serializer: Job?
        get() = scope.launch(Dispatchers.Default) { CheckRegisterStateCoroutine(this@RegisterViewModel).run() }

    override suspend fun authenticate(email: String, password: String): Result<ErrorResource, AuthProfile> =
        authRepository.signUp(email, password, registerContext.id)

    override fun setLoading(loading: Boolean) {
        uiState.update { it.copy(isLoading = loading) }
    }

    // valid: no input error is left; the CTA then only waits for the policy consent.
    override fun setInputsValid(valid: Boolean) {
        inputsValid = valid
        validateForm()
    }

    override fun publishErrorKey(key: String?) {
        uiState.update { it.copy(errorMessage = key) }
    }

    /** The sign-up was refused: the header shakes with the error. */
    override fun onAuthFailed() {
        uiState.update { it.copy(stateEvent = AuthStateEvent.FAILED) }
    }

    /** The account exists: the success message is shown and the screen is left. */
    override suspend fun onAuthenticated(profile: AuthProfile) {
        // Waits until the session holds the new account before leaving.
        authRepository.stateFlow.first { (it as? EitherRight<AuthProfile>)?.value?.authId == profile.authId }
        finishRegistration()
    }

    suspend fun finishRegistration() {
        setLoading(false)
        events.send(ShowRegisterSuccessfulMessage(resourceProvider.getStringByName("auth_register_successful_message")))
        events.send(RegisterEvent.RegisterFinished)
    }

    /** Enables the CTA when the inputs are valid and the policy consent is given. */
    fun validateForm() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Default, block = UpdateFromPolicyAndTermsCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The typed email. */
    suspend fun readEmail(): String = uiState.first().emailInputText.text

    /** The typed password. */
    suspend fun readPassword(): String = uiState.first().passwordInputText.text

    private fun handleEmailTextChange(email: String): Job = scope.launch(serialDispatcher) {
        SetPromoCodeSuspend(this@RegisterViewModel, email)(this)
    }

    private fun handlePasswordTextChange(password: String): Job = scope.launch(serialDispatcher) {
        uiState.update { it.copy(passwordInputText = it.passwordInputText.withText(password)) }
        validateInputs(readEmail(), password)
    }
}
