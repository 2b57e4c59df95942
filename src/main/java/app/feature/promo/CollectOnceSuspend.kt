package app.feature.promo

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import app.login.ui.SwitchDispatchFunction
import kotlinx.coroutines.CoroutineScope
import w.d1_2

class CollectOnceSuspend(
    private val layoutScope: PointerInputScope,
    private val density: Density,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The handler gets the density passed in from first composition, with 1 as its second
        // argument.
        d1_2.d(layoutScope, SwitchDispatchFunction(density, 1))
    }
}
