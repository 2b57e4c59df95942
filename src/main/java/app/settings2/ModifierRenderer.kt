/*
 * Forwards the stored modifier, the digit value bg and the click handler to the gate screen's
 * showDigitButton.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierRenderer(
    private val node: ParentalGateScreen,
    private val modifier: Modifier,
    private val bg: Int,
    private val onClick: () -> Unit,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        node.showDigitButton(modifier, bg, onClick)
    }
}
