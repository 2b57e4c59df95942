/*
 * Rebuilds the age onboarding screen state. Screen texts come from tokenStore.strings, and the age
 * options are regenerated from the ChildAgeBucket entries, all unselected. RefreshStateLambda lets
 * this run as a coroutine block that ignores its scope. The update is a read, copy and compare
 * loop on stateFlow, so a write that lands between the read and the compare is kept for the fields
 * the copy carries over, such as isCtaEnabled.
 */
package app.childage

import app.personalization.ChildAgeBucket
import app.strings.StringSource
import app.resources.formatString
import app.resources.getString
import kotlinx.coroutines.CoroutineScope

internal suspend fun AgeOnboardingViewModel.refreshState() {
    // Повторяем, пока состояние не будет заменено атомарно.
    while (true) {
        val current: ScreenPersonalizedChildAgeUiState = stateFlow.value
        // Strings are read again on every attempt, so a retry picks up any change in
        // tokenStore.strings.
        val resources: StringSource = tokenStore.strings
        // copy keeps isCtaEnabled from current and replaces the texts and ageSelections. The when
        // below covers every ChildAgeBucket entry, so the list holds one item per bucket (six) in
        // declaration order. Each item has isSelected false, which clears any earlier selection.
        val next: ScreenPersonalizedChildAgeUiState = current.copy(
            staticText = StaticText(
                title = resources.getString("screen_personalized_child_age_title"),
                subtitle = resources.getString("screen_personalized_child_age_description"),
                ctaText = resources.formatString("continue_string"),
                skipText = resources.getString("skip_this_question"),
            ),
            ageSelections = ChildAgeBucket.entries.map { ageRange ->
                when (ageRange) {
                    ChildAgeBucket.AGE_1 -> AgeSelection(
                        ageRange = ageRange,
                        label = "1",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Red,
                    )

                    ChildAgeBucket.AGE_2 -> AgeSelection(
                        ageRange = ageRange,
                        label = "2",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Blue,
                    )

                    ChildAgeBucket.AGE_3 -> AgeSelection(
                        ageRange = ageRange,
                        label = "3",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Yellow,
                    )

                    ChildAgeBucket.AGE_4 -> AgeSelection(
                        ageRange = ageRange,
                        label = "4",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Green,
                    )

                    ChildAgeBucket.AGE_5 -> AgeSelection(
                        ageRange = ageRange,
                        label = "5",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Orange,
                    )

                    // AGE_6_PLUS is shown with the label "6".
                    ChildAgeBucket.AGE_6_PLUS -> AgeSelection(
                        ageRange = ageRange,
                        label = "6",
                        isSelected = false,
                        selectedColor = AgeOptionColor.Purple,
                    )
                }
            },
        )
        // Fails if stateFlow no longer holds current; the loop then rebuilds next from the newer
        // value.
        val updated: Boolean = stateFlow.compareAndSet(current, next)
        if (updated) break
    }
}

/**
 * [refreshState] as a launchable block, started by the AgeOnboardingViewModel constructor.
 */
internal class RefreshStateLambda(private val owner: AgeOnboardingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.refreshState()
}
