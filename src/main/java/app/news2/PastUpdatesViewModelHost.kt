package app.news2

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * View model of the previous updates screen (PastUpdatesFragment); its state holder is
 * [PastUpdatesViewModel], working in this view model's scope.
 */
class PastUpdatesViewModelHost : ScreenViewModel(), KoinComponent {

    private val holder: PastUpdatesViewModel by lazy { PastUpdatesViewModel(viewModelScope, get(), get()) }

    val stateFlow: StateFlow<PastUpdatesUiState> get() = holder.state

    val callbacks: Callbacks get() = holder.callbacks

    val closeEvents: Flow<Unit> get() = holder.closeEvents

    override fun getStorage(): PreferenceItem = holder
}
