/*
 * Fills a lazy grid with one digit button for each entry in items, then a cross cell, a zero-digit
 * cell and the confirm checkmark, in that order.
 */
package app.settings2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class YearGridContent(
    private val items: List<Int>,
    private val host: ParentalGateScreen,
    private val bg: Boolean,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val callbacks: Callbacks,
) : (LazyGridScope) -> Unit {
    override fun invoke(
        scope: LazyGridScope,
    ) {
        // One cell is made per list entry; for example, ten entries give ten digit cells ahead of
        // the three fixed ones.
        val chunkCount = items.size
        // Built once and shared by every digit cell; each cell's index selects its value from
        // items.
        val row = YearRowContent(items, host, bg, yearOfBirthNumbers)
        scope.items(
            count = chunkCount,
            itemContent = { index -> row(this, index) }
        )
        scope.item {
            YearItemContent(host, bg, yearOfBirthNumbers, 0).invoke()
        }
        scope.item {
            YearItemContent(host, bg, yearOfBirthNumbers, 1).invoke()
        }
        scope.item {
            YearFooterContent(
                host,
                bg,
                callbacks,
                yearOfBirthNumbers
            ).invoke()
        }
    }
}
