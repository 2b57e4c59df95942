/*
 * Click handler that submits the current year digits through callbacks only when bg is true, and
 * otherwise does nothing.
 */
package app.settings2

import androidx.compose.runtime.MutableState

class YearConfirmCallback(
    private val bg: Boolean,
    private val callbacks: Callbacks,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
) : () -> Unit {
    override fun invoke() {
        if (bg) {
            callbacks.onSubmitClicked(yearOfBirthNumbers.value)
        }
    }
}
