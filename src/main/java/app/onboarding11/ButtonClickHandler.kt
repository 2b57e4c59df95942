/*
 * Maps a click to work chosen by the constructor's kind: 0 records the chosen goal and emits
 * completion, 1 calls onSecondaryClick, and every other value runs AdvanceCoroutine.
 */
package app.onboarding11

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ButtonClickHandler(
    private val owner: OnboardingState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = owner.coroutineScope

                scope.launch(
                    context = Dispatchers.Default
                ) {
                    SaveParentsGoalCoroutine(owner).invoke(this)
                }
            }

            // Called inline on the clicking thread; the other branches launch on
            // Dispatchers.Default and return at once.
            1 -> {
                owner.onSecondaryClick()
            }

            else -> {
                val scope = owner.coroutineScope

                scope.launch(
                    context = Dispatchers.Default
                ) {
                    AdvanceCoroutine(owner).invoke(this)
                }
            }
        }
    }
}
