/*
 * Renders the gate screen's title when id is 0, and its footer for any other id value.
 */
package app.settings2

import androidx.compose.runtime.Composable

class ActionInvoker(
    private val node: ParentalGateScreen,
    private val changed: Int,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        if (id == 0) {
            node.showTitle()
        } else {
            node.showFooter()
        }
    }
}
