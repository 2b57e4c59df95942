/*
 * Runs the tap-to-clear-focus gesture detection for a pointer input scope inside a child coroutine
 * scope.
 */
package app.changepassword

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class StateCollectorCoroutine(private val state: FocusManager) {
    suspend fun run(scope: PointerInputScope) {
        // coroutineScope returns only once the detection inside it ends.
        coroutineScope { ScrollCoroutine(scope, state).run() }
    }
}
