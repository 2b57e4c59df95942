/*
 * Renders a checkmark button when id is 0, otherwise a cross button, and passes the same onClick
 * to whichever one is shown.
 */
package app.settings2

import androidx.compose.runtime.Composable

class ButtonInvoker(
    private val node: ParentalGateScreen,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        if (id == 0) {
            node.showCheckmark(onClick)
        } else {
            node.showCross(onClick)
        }
    }
}
