package welcome

import androidx.lifecycle.viewModelScope
import app.events.EventFlow
import app.navigation.NavigateBack
import app.navigation.NavigateNext
import app.resources.getString
import app.session.LogOutConfirmationCollector
import app.session.SessionStateCollector
import app.prefs.PreferenceItem
import app.session.SessionEvent
import app.session.SessionViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import personalizedwelcome.PersonalizedWelcomeCallbacks
import personalizedwelcome.PersonalizedWelcomeContent
import personalizedwelcome.PersonalizedWelcomeState

/**
 * View model of the personalized welcome fragment. Its state holder is resolved for this view
 * model's scope and [stepId]; [stateFlow] carries the step's session events (log-out confirmation,
 * logged-out message) for the fragment to show, [uiState] the screen to draw with [callbacks].
 */
class PersonalizedWelcomeViewModel(stepId: String) : ScreenViewModel() {

    val viewModelLazy: Lazy<PersonalizedWelcomeStateHolder> = lazy {
        GlobalContext.get().get<PersonalizedWelcomeStateHolder> { parametersOf(viewModelScope, stepId) }
    }

    val stateFlow: Flow<SessionEvent> = viewModelLazy.value.events.receiveAsFlow()

    val callbacks: PersonalizedWelcomeCallbacks = viewModelLazy.value.callbacks

    val uiState: StateFlow<PersonalizedWelcomeContent> = viewModelLazy.value.state.map { PersonalizedWelcomeContent(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, PersonalizedWelcomeContent(PersonalizedWelcomeState.EMPTY))

    override fun getStorage(): PreferenceItem = viewModelLazy.value
}

/**
 * State holder of the personalized welcome step: reports the screen, loads its texts, follows the
 * auth state for the sign-in/sign-out button; the CTA sends NavigateNext and a back press
 * NavigateBack on [store]; the auth button asks a signed-in user to confirm the log-out and opens
 * the login step for anyone else.
 */
class PersonalizedWelcomeStateHolder(
    scope: CoroutineScope,
    stepId: String,
    val store: PersonalizedWelcomeEvents,
) : SessionViewModel(scope, stepId) {

    override val prefsName: String get() = "builtin-personalized-welcome"

    val state = MutableStateFlow(PersonalizedWelcomeState.EMPTY)

    val callbacks = PersonalizedWelcomeCallbacks(
        onCtaClicked = { scope.launch(Dispatchers.Default) { store.emit(NavigateNext) } },
        onSkipClicked = {
            scope.launch(Dispatchers.Default) {
                if (taskStore.isSignedIn()) LogOutConfirmationCollector(this@PersonalizedWelcomeStateHolder)(this)
                else launch(Dispatchers.Main) { onboardingFlow.login() }
            }
        },
    )

    init {
        scope.launch(Dispatchers.Default) {
            state.update {
                it.copy(
                    title = resourceStrings.getString("screen_personalized_welcome_title"),
                    description = resourceStrings.getString("screen_personalized_welcome_description"),
                    ctaText = resourceStrings.getString("continue_string"),
                )
            }
        }
        scope.launch(Dispatchers.Default) { SessionStateCollector(this@PersonalizedWelcomeStateHolder)(this) }
    }

    override fun onLabelLoaded(label: String) {
        state.update { it.copy(buttonLabel = label) }
    }

    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { store.emit(NavigateBack) }
}

/**
 * Event bus of the personalized welcome screen: carries its navigation requests to the onboarding
 * flow.
 */
class PersonalizedWelcomeEvents : EventFlow<Any>()
