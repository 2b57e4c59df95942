/*
 * Renders one of two fixed keypad cells. Id 0 is the cross and id 1 is a digit button showing 0;
 * both send their clicks to a YearListShuffler with the same id.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class YearItemContent(
    private val host: ParentalGateScreen,
    private val haveSettedFirstNumber: Boolean,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val id: Int,
) {
    @Composable
    operator fun invoke() {
        if (id == 0) {
            host.showCross(
                remember(haveSettedFirstNumber, yearOfBirthNumbers) {
                    YearListShuffler(haveSettedFirstNumber, yearOfBirthNumbers, 0)
                }
            )
        } else {
            host.showDigitButton(
                modifier = Modifier,
                value = 0,
                onClick = remember(haveSettedFirstNumber, yearOfBirthNumbers) {
                    YearListShuffler(haveSettedFirstNumber, yearOfBirthNumbers, 1)
                }
            )
        }
    }
}
