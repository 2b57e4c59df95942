package app.emailsetup

import androidx.lifecycle.viewModelScope
import app.onboarding.DeferredAction
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Screen view model of the email fragment. The holder is built on first use for the step
 * [stepId]; [stateFlow] is its state wrapped in an OnboardingEmailScreen, [flowState] its
 * fragment events.
 */
class OnboardingEmailViewModel(stepId: String) : ScreenViewModel() {

    /**
     * Must be assigned first: the fields below read the holder through it. DeferredAction's
     * default kind builds the holder.
     */
    val viewModelLazy: Lazy<Any?> = lazy(DeferredAction(29, this, stepId))

    val callbacks: OnboardingEmailCallbacks = (viewModelLazy.value as OnboardingEmailModel).callbacks

    val flowState: Flow<OnboardingEmailEvent> = (viewModelLazy.value as OnboardingEmailModel).eventFlow

    /**
     * Holds an OnboardingEmailScreen of the EMPTY state until the holder's state is first collected.
     */
    val stateFlow: StateFlow<Any?> = adaptedFlow((viewModelLazy.value as OnboardingEmailModel).stateHolder)
        .stateIn(viewModelScope, SharingStarted.Lazily, OnboardingEmailScreen(OnboardingEmailUiState.EMPTY))

    override fun getStorage(): PreferenceItem = viewModelLazy.value as OnboardingEmailModel
}
