/*
 * A fraction directive on secondFraction, built from a list of nine zeros. rowCount and
 * columnCount are fixed at 1 and 9, so every instance equals every other and hashes to 31 * 1 + 9
 * = 40.
 */
package app.calendar

import app.format.FractionFieldDirective

internal class ZeroPadding : FractionFieldDirective(TimeFieldSpecs.secondFraction, zeros) {
    val rowCount = 1
    val columnCount = 9

    override fun equals(other: Any?): Boolean {
        return other is ZeroPadding && rowCount == other.rowCount && columnCount == other.columnCount
    }

    override fun hashCode(): Int {
        return 31 * rowCount + columnCount
    }

    companion object {
        private val zeros = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        private val pattern = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
}
