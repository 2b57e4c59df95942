package app.childname

import app.api.ApiClient
import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.navigation.NavigateBack
import app.profile.ProfileRepository
import app.profile.ProfileStore
import app.session.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State holder of the personalized child-name step: the screen texts, the entered name and the
 * CTA state. CTA stores the name and moves on, skip moves on without storing, back goes back; the
 * navigation requests go out on [store].
 */
class ChildNameViewModel(
    scope: CoroutineScope,
    stepId: String,
    val store: ProfileStore,
    val repository: ProfileRepository,
    val apiClient: ApiClient,
    val analytics: AnalyticsTracker,
) : SessionViewModel(scope, stepId) {

    val stateFlow = MutableStateFlow(ScreenPersonalizedChildNameUiState.DEFAULT)

    val stateHolder = ForwardingFlow(stateFlow)

    val callbacks = ChildNameCallbacks(
        ChildNameInputHandler(this, 0),
        ChildNameActions(this, 0),
        ChildNameActions(this, 2),
        ChildNameActions(this, 1),
    )

    override val prefsName: String get() = "builtin-personalized-child-name"

    init {
        this.scope.launch(Dispatchers.Default) {
            val strings = repository.strings
            stateFlow.update {
                it.copy(
                    staticText = StaticText(
                        ctaText = strings.getStringByName("continue_string"),
                        skipText = strings.getStringByName("skip_this_question"),
                        title = strings.getStringByName("screen_personalized_child_name_title"),
                        subtitle = strings.getStringByName("screen_personalized_child_name_description"),
                    ),
                )
            }
        }
    }

    /**
     * Back press and back button: sends NavigateBack.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { store.emit(NavigateBack) }

    fun onBackClick() {
        serializer
    }
}
