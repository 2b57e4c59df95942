/*
 * Adapts SignInPresenter to the screen. The presenter is resolved from Koin with this view model's
 * scope, step id and login context, and it also serves as the storage. Each of its states is
 * wrapped in a LoginScreen object.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

// ============================================================
// VIEW MODEL
// ============================================================
class LoginViewModel(
    stepId: String?,
    loginContext: LoginContext,
) : ScreenViewModel(), KoinComponent {
    /**
     * Lazy, but the callbacks property below reads it during construction, so the presenter is
     * resolved when the view model is built.
     */
    private val stateHolder: SignInPresenter by lazy {
        get<SignInPresenter> { parametersOf(viewModelScope, stepId, loginContext) }
    }

    override fun getStorage(): PreferenceItem = stateHolder

    val callbacks = stateHolder.callbacks
    val passwordFlow = stateHolder.events

    // Every state of the holder is wrapped in a screen; the default state shows until the first one arrives.
    val uiState: StateFlow<LoginScreen> = stateHolder.screenState.let { source ->
        flow<LoginScreen> { source.collect { emit(LoginScreen(it)) } }
    }.stateIn(viewModelScope, SharingStarted.Lazily, LoginScreen(AuthenticationLoginUiState.DEFAULT))
}
