/*
 * Handles form events as a suspend function: Close finishes the host only when it is a
 * QuaridexFormActivity, Other does nothing, and any other event throws
 * NoWhenBranchMatchedException.
 */
package app.feature.quaridex

import com.zenladex.feature.zalviza_area.screen_quaridex_form.QuaridexFormActivity
import com.zenladex.feature.zalviza_area.screen_quaridex_form.ScreenQuaridexFormFragment

class FormEventHandler(
    private val fragment: ScreenQuaridexFormFragment
) : suspend (QuaridexFormEvent) -> Unit {

    override suspend fun invoke(event: QuaridexFormEvent) {
        when (event) {
            QuaridexFormEvent.Close -> {
                // Only the standalone activity is closed
                if (fragment.activity is QuaridexFormActivity) {
                    // The safe call keeps a null activity from crashing when it is read again
                    // after the type check.
                    fragment.activity?.finish()
                }
            }
            QuaridexFormEvent.Other -> { }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
