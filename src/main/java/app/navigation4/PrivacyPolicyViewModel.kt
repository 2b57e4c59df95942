package app.navigation4

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * View model of the privacy policy fragment (the counterpart of app.terms.TermsHost): its state
 * holder [NavigationState] comes from Koin with this view model's scope.
 */
class PrivacyPolicyViewModel : ScreenViewModel() {

    val holder: NavigationState by lazy {
        GlobalContext.get().get<NavigationState> { parametersOf(viewModelScope) }
    }

    val callbacks: Callbacks get() = holder.callbacks

    /**
     * The screen to draw: PrivacyPolicyScreen of the holder's latest state, the empty page until
     * the holder's first value is collected.
     */
    val stateFlow: StateFlow<Any?> = flow { PrivacyStatusCollector(holder.state).collect(this) }
        .stateIn(viewModelScope, SharingStarted.Lazily, PrivacyPolicyScreen(PrivacyPolicyUiState.EMPTY))

    /**
     * What the fragment acts on: each screen (to load its page) and the holder's close events.
     */
    val effects: Flow<Any?> get() = merge(stateFlow, holder.repository.channel.receiveAsFlow())

    override fun getStorage(): PreferenceItem = holder
}
