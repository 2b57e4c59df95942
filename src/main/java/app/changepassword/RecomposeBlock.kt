/*
 * Re-invokes one composable of a StaticTextContent with the given Composer, choosing which one by
 * __opSlot and passing onUserEvent and the changed flags.
 */
package app.changepassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class RecomposeBlock(
    private val receiver: StaticTextContent,
    private val onUserEvent: Callbacks,
    private val changed: Int,
    private val __opSlot: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, int: Int) {
        // 0 selects Content, 1 FirstRow and 2 SecondRow; any other value, negative ones included,
        // falls through to ThirdRow.
        when (__opSlot) {
            0 -> {
                // Each branch sets the lowest bit of changed before passing it through
                // updateChangedFlags.
                receiver.Content(onUserEvent, composer, updateChangedFlags(changed or 1))
            }

            1 -> {
                receiver.FirstRow(onUserEvent, composer, updateChangedFlags(changed or 1))
            }

            2 -> {
                receiver.SecondRow(
                    onUserEvent,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            else -> {
                receiver.ThirdRow(onUserEvent, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
