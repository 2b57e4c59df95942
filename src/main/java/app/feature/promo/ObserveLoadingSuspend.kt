/*
 * Pointer-input block that opens a child coroutine scope and runs CollectOnceSuspend in it with
 * this pointer scope and focus manager.
 */
package app.feature.promo

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.coroutineScope

class ObserveLoadingSuspend(
    private val focusManager: FocusManager,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(layoutScope: PointerInputScope) {
        coroutineScope(CollectOnceSuspend(layoutScope, focusManager))
    }
}
