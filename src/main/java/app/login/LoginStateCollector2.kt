package app.login

import androidx.lifecycle.viewModelScope
import app.auth.LoginContext
import app.base.AppViewState
import app.flow.CollectorFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// ============================================================
// VIEW MODEL
// ============================================================
class LoginViewModel(
    initialEmail: String?,
    loginContext: LoginContext,
) : AppViewState() {
    /**
     * The holder's coroutines run in viewModelScope, so they stop when the view model is cleared.
     */
    override val stateHolder: LoginStateHolder by lazy {
        LoginStateHolder(viewModelScope, initialEmail, loginContext)
    }
    val callbacks = stateHolder.callbacks
    /**
     * Callbacks and the password flow come straight from the holder, and reading them here builds
     * it during construction.
     */
    val passwordFlow = stateHolder.passwordFlow

    // Every state of the holder is wrapped in a screen; the default state shows until the first one arrives.
    val uiState: StateFlow<LoginScreen> = stateHolder.source.let { source ->
        CollectorFlow<LoginScreen> { source.collect { emit(LoginScreen(it)) } }
    }.stateIn(viewModelScope, SharingStarted.Lazily, LoginScreen(AuthenticationLoginUiState.DEFAULT))
}
