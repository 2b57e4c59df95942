package app.onboarding2

import app.onboarding.events.ReferralSourceCompleted
import app.onboarding.events.SkipReferralSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * kind 0 submits the chosen answer and continues, kind 1 runs the holder's back job (close), and
 * any other value skips the question. Work runs on the holder's scope, so a click returns at once.
 */
class ReferralClickHandler(
    private val owner: HearAboutUsViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.scope.launch(Dispatchers.Default) { SubmitReferralSource(owner)(this) }
            1 -> owner.serializer
            else -> owner.scope.launch(Dispatchers.Default) { ObserveNavigationEvents(owner)(this) }
        }
    }
}

/**
 * Reports the selected answer (single choice) as an onboarding answer, then continues.
 */
class SubmitReferralSource(private val owner: HearAboutUsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = owner.mutableState.value.options.firstOrNull { it.isSelected }
        if (selected != null) {
            owner.analytics.submitOnboardingAnswer("hear-about-us-question", selected.id)
        }
        owner.pageSource.emit(ReferralSourceCompleted)
    }
}

/**
 * Skip, close and back: leaves the question without an answer.
 */
class ObserveNavigationEvents(private val owner: HearAboutUsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.pageSource.emit(SkipReferralSource)
    }
}

/**
 * Option click (IndexedCallback kind 11): single choice, so tapping the selected answer clears it
 * and tapping another selects it and clears the rest.
 */
fun HearAboutUsViewModel.toggleOption(option: ReferralSourceOption) {
    scope.launch(Dispatchers.Default) {
        mutableState.update { current ->
            current.copy(options = current.options.map { it.copy(isSelected = it.id == option.id && !it.isSelected) })
        }
    }
}
