package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.quaridex.review.ReviewScreen
import app.util.AppUtils

/**
 * Restart block that calls a screen's text item again with the captured
 * index, text and change flags; [kind] selects the screen type.
 */
class TextComposable(
    val receiver: AppUtils,
    val index: Int,
    val text: String,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is ignored; the captured changed value is used instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Setting bit 1 forces the restarted call to run rather than skip, and
                // updateChangedFlags adjusts the remaining bits for the restart.
                val flags = updateChangedFlags(changed or 1)
                (receiver as OnboardingScreen).DotItem(index, text, composer, flags)
            }
            else -> {
                val flags = updateChangedFlags(changed or 1)
                (receiver as ReviewScreen).showDotLabel(index, text, composer, flags)
            }
        }
    }
}
