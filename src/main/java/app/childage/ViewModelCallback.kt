package app.childage

import app.navigation.NavigateNext
import children.ChildAgeBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Обработчики действий экрана для [AgeOnboardingViewModel], выбираемые по [kind].
 */
internal class ViewModelCallback(
    private val owner: AgeOnboardingViewModel,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind 0 goes back, 1 saves the selected ages and continues, and any other value continues
     * without saving.
     */
    override fun invoke() {
        when (kind) {
            0 -> owner.serializer
            1 -> owner.scope.launch(Dispatchers.Default) {
                val state: ScreenPersonalizedChildAgeUiState = owner.mutableState.value
                val chosenAges: List<ChildAgeBucket> =
                    state.ageSelections.filter(AgeSelection::isSelected)
                        .map(AgeSelection::ageRange)
                // The list is stored and published before navigation; with nothing selected an
                // empty list is saved.
                owner.apiClient.childAgeStorage.save(chosenAges)
                owner.apiClient.selectedAges.value = chosenAges
                owner.analyticsTracker.submitOnboardingAnswer(
                    "child-age-question",
                    ArrayList(chosenAges.map(ChildAgeBucket::key)),
                )
                owner.childAgeRepository.emit(NavigateNext)
            }
            else -> owner.scope.launch(Dispatchers.Default) {
                owner.childAgeRepository.emit(NavigateNext)
            }
        }
    }
}
