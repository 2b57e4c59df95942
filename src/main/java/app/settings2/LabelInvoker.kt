package app.settings2

import androidx.compose.runtime.Composable

class LabelInvoker(
    private val node: Any,
    private val value: Any?,
    private val bg: Long,
    private val changed: Int,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        // With id 0 the node must be a ParentalGateScreen and the value an Int or null. Other ids
        // need a String value, or the casts throw.
        if (id == 0) {
            (node as ParentalGateScreen).showNumber(value as Int?, bg)
        } else {
            s4.b_2.H(node as ke.b_2, value as String, bg)
        }
    }
}
