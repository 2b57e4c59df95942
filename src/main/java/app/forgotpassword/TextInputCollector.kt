/*
 * Runs the tap-to-clear-focus detector for the given pointer input scope inside a child coroutine
 * scope, and returns only when the detector ends or is cancelled.
 */
package app.forgotpassword

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

class TextInputCollector(private val focusManager: FocusManager) {
    suspend operator fun invoke(scope: PointerInputScope) {
        coroutineScope {
            ButtonActionCollector(scope, focusManager)
            .invoke()
        }
    }
}
