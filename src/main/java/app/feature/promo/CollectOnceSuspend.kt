package app.feature.promo

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.login.ui.SwitchDispatchFunction
import kotlinx.coroutines.CoroutineScope

class CollectOnceSuspend(
    private val layoutScope: PointerInputScope,
    private val focusManager: FocusManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A tap clears focus through the focus manager passed in from first composition, with 1
        // as the handler's second argument.
        @Suppress("UNCHECKED_CAST")
        layoutScope.detectTapGestures(onTap = SwitchDispatchFunction(focusManager, 1) as (Offset) -> Unit)
    }
}
