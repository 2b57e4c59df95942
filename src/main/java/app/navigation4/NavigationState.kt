package app.navigation4

import app.flow.ForwardingFlow
import app.prefs.PreferenceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.TermsNavigator
import termsdata.TermsRepository
import termsevents.CloseEvent

/**
 * State holder of the privacy policy screen (the counterpart of app.terms.TermsOfServiceViewModel):
 * the page to show, and the close action, which sends CloseEvent into [repository].
 */
class NavigationState(
    scope: CoroutineScope,
    val repository: TermsRepository,
    val navigator: TermsNavigator,
) : PreferenceItem(scope) {

    override val prefsName: String = "screen_privacy_policy"

    val flow = MutableStateFlow(PrivacyPolicyUiState.EMPTY)

    /** Read-only view of [flow]. */
    val state = ForwardingFlow(flow)

    val callbacks = Callbacks(onCloseClicked = { serializer })

    init {
        // Launched after the fields above are set, since the coroutine reads them right away.
        scope.launch(Dispatchers.Default) {
            flow.update { PrivacyPolicyUiState(htmlFile = "file:///android_asset/privacyPolicy.html") }
        }
    }

    /**
     * Every read launches a new close: CloseEvent is sent into [repository].
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) { repository.emit(CloseEvent) }
}
