package app.callbacks

import app.childage.AgeOnboardingViewModel
import app.childage.ScreenPersonalizedChildAgeUiState
import children.ChildAgeBucket
import kotlinx.coroutines.flow.update

/**
 * Age card click of the personalized child-age screen: toggles the tapped age (several can be
 * selected, one per child) and enables the CTA while any age is selected. [kind] is the index R8
 * gave this lambda; it does not change the action.
 */
class AgeClickHandler(
    private val owner: AgeOnboardingViewModel,
    private val kind: Int,
) : (ChildAgeBucket) -> Unit {
    override fun invoke(ageRange: ChildAgeBucket) {
        owner.mutableState.update { state: ScreenPersonalizedChildAgeUiState ->
            val selections = state.ageSelections.map {
                if (it.ageRange == ageRange) it.copy(isSelected = !it.isSelected) else it
            }
            state.copy(ageSelections = selections, isCtaEnabled = selections.any { it.isSelected })
        }
    }
}
