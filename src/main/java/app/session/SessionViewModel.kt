package app.session

import app.account.LogOutUseCase
import app.navigation6.OnboardingFlow
import app.prefs.PreferenceItem
import app.resources.ResourceStrings
import app.sync.OnboardingButtonLabel
import app.tasks.TaskStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logout.LogOutDialogFactory
import session.AuthRepository

/**
 * State holder of one onboarding step or screen: its work runs in the scope it is given (the
 * PreferenceItem scope mode), [stepId] names the step it belongs to. It also carries what every
 * step shares: the sign-in/sign-out button label and log-out, reported to the screen as [events].
 */
abstract class SessionViewModel(scope: CoroutineScope, @JvmField val stepId: String?) : PreferenceItem(scope) {

    // Each service is resolved from Koin on first use (KoinResolver kinds 0, 1 and 4 to 8).
    private val onboardingFlowLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 0))
    private val authRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 1))
    private val buttonLabelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 4))
    private val taskStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 5))
    private val logOutUseCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 6))
    private val resourceStringsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 7))
    private val logOutDialogFactoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinResolver(this, 8))

    val onboardingFlow: OnboardingFlow get() = onboardingFlowLazy.value as OnboardingFlow
    val authRepository: AuthRepository get() = authRepositoryLazy.value as AuthRepository
    val buttonLabelProvider: OnboardingButtonLabel get() = buttonLabelLazy.value as OnboardingButtonLabel
    val taskStore: TaskStore get() = taskStoreLazy.value as TaskStore
    val logOutUseCase: LogOutUseCase get() = logOutUseCaseLazy.value as LogOutUseCase
    val resourceStrings: ResourceStrings get() = resourceStringsLazy.value as ResourceStrings
    val logOutDialogFactory: LogOutDialogFactory get() = logOutDialogFactoryLazy.value as LogOutDialogFactory

    val coroutineScope: CoroutineScope get() = scope

    /**
     * The step's name in the onboarding flow.
     */
    val screenName: String? get() = prefsName

    /**
     * Log-out confirmation and logged-out message, for the screen to show.
     */
    val events = Channel<SessionEvent>()

    /**
     * The sign-in/sign-out button label was loaded (ConsumeStringCoroutine). Steps that show the
     * button take it into their state.
     */
    open fun onLabelLoaded(label: String) {}

    /**
     * Clears the step's transient state when its screen stops (onDeactivated, from
     * ScreenViewModel.onStop); steps such as the promo code screen override it.
     */
    open fun reset() {}

    override fun onDeactivated() {
        super.onDeactivated()
        reset()
    }

    /**
     * Logs out on the background dispatcher, then sends the logged-out message.
     */
    fun performLogOut(): Job = scope.launch(Dispatchers.Default) { LogOutCoroutine(this@SessionViewModel)(this) }
}
