/*
 * Renders the grid cell at index as a digit button for items[index], filling a quarter of the
 * available width and height. Its click runs an UpdateSelectionAction for that value.
 */
package app.settings2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class YearRowContent(
    private val items: List<Int>,
    private val host: ParentalGateScreen,
    private val bg: Boolean,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException; YearGridContent only passes 0
        // until items.size.
        val year = items[index]
        host.showDigitButton(
            modifier = Modifier
                .fillMaxSize(
                    0.25f
                ),
            value = year,
            onClick = remember(bg, yearOfBirthNumbers, year) {
                UpdateSelectionAction(
                    bg,
                    yearOfBirthNumbers,
                    year
                )
            }
        )
    }
}
