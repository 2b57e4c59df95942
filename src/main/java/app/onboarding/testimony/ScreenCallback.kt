/*
 * Turns a numeric code into a click action on the view model: code 0 sends the close event from a
 * coroutine on Dispatchers.Default, and any other code calls onCtaClick directly.
 */
package app.onboarding.testimony

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenCallback(
    private val screen: OnboardingTestimonyViewModel,
    private val what: Int,
): () -> Unit {

    override fun invoke() {
        when (what) {
            0 -> screen.scope.launch(Dispatchers.Default) {
                screen.sendCloseClick()
            }
            else -> screen.onCtaClick()
        }
    }
}
