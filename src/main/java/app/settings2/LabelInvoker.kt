/*
 * For id 0, shows the gate screen's number for value as an Int?; otherwise shows a Text of value
 * as a String. bg carries the color's packed bits.
 */
package app.settings2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LabelInvoker(
    private val node: Any,
    private val value: Any?,
    private val bg: Long,
    private val changed: Int,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        if (id == 0) {
            (node as ParentalGateScreen).showNumber(value as Int?, Color(bg.toULong()))
        } else {
            Text(value as String, color = Color(bg.toULong()))
        }
    }
}
