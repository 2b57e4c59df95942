package app.changepassword

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ScrollCoroutine(
    private val scope: PointerInputScope,
    private val target: FocusManager,
) {
    /**
     * Suspends while the pointer input block stays active, handling taps until cancelled.
     */
    suspend fun run() {
        // A tap anywhere on the screen drops the focus of the input fields
        scope.detectTapGestures(onTap = { target.clearFocus() })
    }
}
