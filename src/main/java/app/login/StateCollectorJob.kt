/*
 * Runs the focus-clearing tap handling of ScreenStateJob for a pointer scope passed on each call.
 */
package app.login

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class StateCollectorJob(
    private val context: FocusManager
) {
    suspend fun run(dataSource: PointerInputScope) {
        // coroutineScope waits for the tap loop, so run suspends until cancelled.
        coroutineScope {
            ScreenStateJob(dataSource, context).run()
        }
    }
}
