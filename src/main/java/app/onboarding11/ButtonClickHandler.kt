package app.onboarding11

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind 0 saves the selected goal and continues, kind 1 runs the holder's back job (close), and any
 * other value skips the question.
 */
class ButtonClickHandler(
    private val owner: OnboardingState,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = owner.scope

                // Work is launched on Dispatchers.Default in the owner's scope, so the click
                // returns at once.
                scope.launch(
                    context = Dispatchers.Default
                ) {
                    SaveParentsGoalCoroutine(owner).invoke(this)
                }
            }

            1 -> {
                owner.serializer
            }

            else -> {
                val scope = owner.scope

                scope.launch(
                    context = Dispatchers.Default
                ) {
                    DelayedNavigationCoroutine(owner).invoke(this)
                }
            }
        }
    }
}
