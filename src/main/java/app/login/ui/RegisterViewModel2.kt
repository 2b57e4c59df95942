/*
 * Wraps a RegisterViewModel resolved from Koin with this ViewModel's scope, origin and
 * registerContext. It passes the store's callbacks and effects through and maps its uiState into
 * OnboardingContent screens.
 */
package app.login.ui

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class RegisterViewModel2(
    origin: String?,
    registerContext: RegisterContext,
) : ScreenViewModel(), KoinComponent {

    private val registerStore by lazy {
        val scope = viewModelScope
        // Parameters go in the order scope, origin, registerContext. Reading store on the next
        // line forces the Koin lookup.
        val store: RegisterViewModel by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            parametersOf(scope, origin, registerContext)
        }
        store
    }

    /**
     * Initializing this property reads registerStore, so the store is resolved during
     * construction, not on first use.
     */
    val callbacks: LoginCallbacks = registerStore.callbacks

    val effects = registerStore.effects

    /**
     * Lazily starts collecting at the first subscriber and never stops; until then the value wraps
     * DEFAULT.
     */
    val state: StateFlow<OnboardingContent> = registerStore.uiState
        .map { OnboardingContent(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, OnboardingContent(AuthenticationRegisterUiState.DEFAULT))

    override fun getStorage(): PreferenceItem {
        return registerStore
    }
}
