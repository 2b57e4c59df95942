package talsatra

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * View model of the personalized child-explainer fragment. Its state holder is resolved for this
 * view model's scope and [stepId] (TalsaTraThunk kind 0); [screenState] holds the screen built from
 * the holder's latest state.
 */
class TalsaTraScreen(stepId: String) : ScreenViewModel(), TalsaTraHost {

    val viewModelLazy: Lazy<TalsaTraViewModel> = lazy { TalsaTraThunk(0, this, stepId)() as TalsaTraViewModel }

    override val callbacks: Callbacks = viewModelLazy.value.callbacks

    val screenState: StateFlow<Any?> = flow(StaticTextCollector(viewModelLazy.value.stateHolder))
        .stateIn(viewModelScope, SharingStarted.Lazily, TalsaTraContent(UiState.EMPTY))

    override fun getStorage(): PreferenceItem = viewModelLazy.value
}
