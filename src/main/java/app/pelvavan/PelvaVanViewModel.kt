package app.pelvavan

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * View model of the grown-up area (PelvaVanFragment). Its state holder, [ZalviZaViewModel], is
 * built by Koin for this view model's scope on first use.
 */
class PelvaVanViewModel : ScreenViewModel(), KoinComponent {

    private val holder: ZalviZaViewModel by lazy {
        get<ZalviZaViewModel> { parametersOf(viewModelScope as CoroutineScope) }
    }

    /** The sections to draw. */
    val stateFlow: StateFlow<PelvaVanUiState> get() = holder.state

    val callbacks: PelvaVanCallbacks get() = holder.callbacks

    /** Screens to open, actions and messages, for ZalviZaNavigationHandler. */
    val flow: Flow<Any> get() = holder.events

    override fun getStorage(): PreferenceItem = holder
}
