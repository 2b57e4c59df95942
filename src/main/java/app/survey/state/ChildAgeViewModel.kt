package app.survey.state

import androidx.lifecycle.viewModelScope
import app.onboarding.DeferredAction
import app.prefs.PreferenceItem
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Screen view model of the child-age fragment. The survey holder is built on first use for the
 * step [stepId]; the screen content is the holder's state wrapped in a ChildAgeScreen.
 */
class ChildAgeViewModel(stepId: String) : ScreenViewModel() {

    /**
     * Must be assigned first: the two fields below read the holder through it.
     */
    val viewModelLazy: Lazy<Any?> = lazy(DeferredAction(21, this, stepId))

    val state: ChildAgeCallbacks = (viewModelLazy.value as SurveyViewModel).callbacks

    /**
     * Holds a ChildAgeScreen of the EMPTY state until the holder's state is first collected.
     */
    val stateFlow: StateFlow<Any?> = flow<Any?> {
        with(ChildAgeCollectorContinuation((viewModelLazy.value as SurveyViewModel).stateHolder)) { this@flow.invoke() }
    }.map { ChildAgeScreen(it as OnboardingChildAgeUiState) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ChildAgeScreen(OnboardingChildAgeUiState.EMPTY))

    override fun getStorage(): PreferenceItem = viewModelLazy.value as SurveyViewModel
}
