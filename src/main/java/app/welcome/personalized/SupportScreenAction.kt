/*
 * Picks a screen action by kind: 0 goes back at once, 1 saves the selection, and any other value
 * skips.
 */
package app.welcome.personalized

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SupportScreenAction(
    private val owner: WelcomeStateHolder,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.navigateBack()
            1 -> owner.scope.launch(Dispatchers.Default) { owner.SaveSelectedOptionCoroutine() }
            else -> owner.scope.launch(Dispatchers.Default) { owner.SkipQuestionCoroutine() }
        }
    }
}
