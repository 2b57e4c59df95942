package app.childname

import androidx.lifecycle.viewModelScope
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * View model of the personalized child-name fragment. Its state holder (ChildNameViewModel) is
 * resolved for this view model's scope and [stepId]; [screenState] holds the screen built from the
 * holder's latest state.
 */
class OnboardingChildNameViewModel(stepId: String) : ScreenViewModel() {

    val viewModelLazy: Lazy<ChildNameViewModel> = lazy {
        GlobalContext.get().get<ChildNameViewModel> { parametersOf(viewModelScope, stepId) }
    }

    val callbacks: ChildNameCallbacks = viewModelLazy.value.callbacks

    val screenState: StateFlow<Any?> = flow(EventEmitter(viewModelLazy.value.stateHolder))
        .stateIn(viewModelScope, SharingStarted.Lazily, ChildNameScreen(ScreenPersonalizedChildNameUiState.DEFAULT))

    override fun getStorage(): PreferenceItem = viewModelLazy.value
}
