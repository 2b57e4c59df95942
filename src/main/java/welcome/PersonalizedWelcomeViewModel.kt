package welcome

import androidx.lifecycle.viewModelScope
import app.events.EventFlow
import app.navigation.NavigateBack
import app.prefs.PreferenceItem
import app.session.SessionEvent
import app.session.SessionViewModel
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * View model of the personalized welcome fragment. Its state holder is resolved for this view
 * model's scope and [stepId]; [stateFlow] carries the step's session events (log-out confirmation,
 * logged-out message) for the fragment to show.
 */
class PersonalizedWelcomeViewModel(stepId: String) : ScreenViewModel() {

    val viewModelLazy: Lazy<PersonalizedWelcomeStateHolder> = lazy {
        GlobalContext.get().get<PersonalizedWelcomeStateHolder> { parametersOf(viewModelScope, stepId) }
    }

    val stateFlow: Flow<SessionEvent> = viewModelLazy.value.events.receiveAsFlow()

    override fun getStorage(): PreferenceItem = viewModelLazy.value
}

/**
 * State holder of the personalized welcome step: reports the screen and sends NavigateBack on
 * [store] for a back press.
 */
class PersonalizedWelcomeStateHolder(
    scope: CoroutineScope,
    stepId: String,
    val store: PersonalizedWelcomeEvents,
) : SessionViewModel(scope, stepId) {

    override val prefsName: String get() = "builtin-personalized-welcome"

    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { store.emit(NavigateBack) }
}

/**
 * Event bus of the personalized welcome screen: carries its navigation requests to the onboarding
 * flow.
 */
class PersonalizedWelcomeEvents : EventFlow<Any>()
