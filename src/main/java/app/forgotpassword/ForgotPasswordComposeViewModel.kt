package app.forgotpassword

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

/**
 * View model of the forgot-password fragment. The screen state lives in [ForgotPasswordViewModel],
 * built by Koin on first use with this view model's scope.
 */
class ForgotPasswordComposeViewModel : ScreenViewModel(), KoinComponent {

    private val stateHolder: ForgotPasswordViewModel by lazy {
        get<ForgotPasswordViewModel> { parametersOf(viewModelScope) }
    }

    val callbacks: ForgotPasswordCallbacks = stateHolder.callbacks

    val events = stateHolder.events

    /** Every state wrapped in a screen; EMPTY shows until the first state is collected. */
    val uiState: StateFlow<ForgotPasswordScreen> = flow { ForgotPasswordLoadLambda(stateHolder.uiState)(this) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ForgotPasswordScreen(ScreenForgotPasswordUiState.EMPTY))

    override fun getStorage(): PreferenceItem = stateHolder
}
