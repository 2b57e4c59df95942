/*
 * Turns any tap inside a pointer-input area into a focus clear, so tapping outside a text field
 * drops its focus.
 */
package app.forgotpassword

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ButtonActionCollector(
    private val scope: PointerInputScope,
    private val focusManager: FocusManager
) {
    /**
     * Suspends inside detectTapGestures for as long as the pointer input scope stays active.
     */
    suspend operator fun invoke() {
        scope.detectTapGestures(
            onTap = {
                // A tap on the screen drops the current focus
                focusManager.clearFocus()
            },
        )
    }
}
