/*
 * Dispatches screen actions by kind: 0 goes back, 1 saves and reports the selected ages then moves
 * on, and any other value moves on without saving.
 */
package app.childage

import app.navigation.NavigateNext
import app.events.send
import app.personalization.ChildAgeBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Обработчики действий экрана для [AgeOnboardingViewModel], выбираемые по [kind].
 */
internal class ViewModelCallback(
    private val owner: AgeOnboardingViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.onBack()
            1 -> owner.viewModelScope.launch(Dispatchers.Default) {
                // State is read inside the coroutine on Dispatchers.Default, not when invoke is
                // called. For example, AGE_2 and AGE_5 selected give [AGE_2, AGE_5] in list order,
                // and an empty selection is still saved and logged.
                val state: ScreenPersonalizedChildAgeUiState = owner.stateFlow.value
                val chosenAges: List<ChildAgeBucket> =
                    state.ageSelections.filter(AgeSelection::isSelected)
                        .map(AgeSelection::ageRange)
                owner.analytics.storage.save(chosenAges)
                owner.analytics.selectedAges.value = chosenAges
                owner.eventLogger.logEvent(
                    eventName = "child-age-question",
                    params = chosenAges.map(ChildAgeBucket::key),
                )
                owner.repository.send(NavigateNext)
            }
            else -> owner.viewModelScope.launch(Dispatchers.Default) {
                owner.repository.send(NavigateNext)
            }
        }
    }
}
