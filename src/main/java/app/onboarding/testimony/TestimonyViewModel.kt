package app.onboarding.testimony

import androidx.lifecycle.viewModelScope
import app.onboarding.DeferredAction
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * Screen view model of the testimony fragment. The state holder is built on first use for the
 * step [stepId]; the screen content is that holder's state mapped to OnboardingTestimonyScreen.
 */
class TestimonyViewModel(stepId: String) : ScreenViewModel() {

    /**
     * Must be assigned first: the two fields below read the holder through it.
     */
    val viewModelLazy: Lazy<Any?> = lazy(DeferredAction(13, this, stepId))

    val callbacks: Callbacks = (viewModelLazy.value as OnboardingTestimonyViewModel).callbacks

    /**
     * Holds an OnboardingTestimonyScreen of the EMPTY state until the mapped flow emits.
     */
    val stateFlow: StateFlow<Any?> = flow(TestimonyCollectCoroutine((viewModelLazy.value as OnboardingTestimonyViewModel).uiState))
        .stateIn(viewModelScope, SharingStarted.Lazily, OnboardingTestimonyScreen(OnboardingTestimonyUiState.EMPTY))

    override fun getStorage(): PreferenceItem = viewModelLazy.value as OnboardingTestimonyViewModel
}
