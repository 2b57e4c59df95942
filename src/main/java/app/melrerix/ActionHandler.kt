/*
 * Runs a LessonState action chosen by kind: 0 closes, 1 launches SubmitMelreRixSelection on IO,
 * and any other value launches AwaitTrigger on IO.
 */
package app.melrerix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActionHandler(
    private val owner: LessonState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> owner.onClose()
            1 -> owner.scope.launch(Dispatchers.IO) { SubmitMelreRixSelection(owner)() }
            else -> owner.scope.launch(Dispatchers.IO) { AwaitTrigger(owner)() }
        }
    }
}
