/*
 * Listens for taps in the given pointer input scope and clears focus through the focus manager on
 * each tap.
 */
package app.login

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

class ScreenStateJob(
    private val dataSource: PointerInputScope,
    private val context: FocusManager
) {
    suspend fun run() {
        // detectTapGestures keeps waiting for gestures, so run only ends when its coroutine is
        // cancelled.
        dataSource.detectTapGestures(onTap = { context.clearFocus() })
    }
}
