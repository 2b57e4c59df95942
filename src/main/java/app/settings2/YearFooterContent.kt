/*
 * Renders the footer checkmark and wires it to a YearConfirmCallback.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class YearFooterContent(
    private val host: ParentalGateScreen,
    private val bg: Boolean,
    private val callbacks: Callbacks,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
) {
    @Composable
    operator fun invoke() {
        host.showCheckmark(
            remember(bg, callbacks, yearOfBirthNumbers) {
                YearConfirmCallback(bg, callbacks, yearOfBirthNumbers)
            }
        )
    }
}
