package currentpurchase

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * View model of the current-purchase debug screen. Its state holder only names the screen for
 * tracking; the screen has no back action of its own.
 */
class CurrentPurchaseDebugViewModel : ScreenViewModel() {

    private val state: CurrentPurchaseDebugState by lazy { CurrentPurchaseDebugState(viewModelScope) }

    override fun getStorage(): PreferenceItem = state
}

/**
 * State holder of the current-purchase debug screen.
 */
class CurrentPurchaseDebugState(scope: CoroutineScope) : PreferenceItem(scope) {

    override val prefsName: String = "screen_current_purchase_debug"

    override val serializer: Job? = null
}
