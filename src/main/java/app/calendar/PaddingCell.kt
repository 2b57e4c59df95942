/*
 * A number directive for the date paddedField. ZERO passes 2 and null, SPACE passes 1 and 2, and
 * any other type passes 1 and null; equality follows padding alone.
 */
package app.calendar

import app.format.NumberFieldDirective

internal class PaddingCell(val padding: PaddingType) : NumberFieldDirective(
    DateFieldSpecs.paddedField,
    if (padding == PaddingType.ZERO) 2 else 1,
    if (padding == PaddingType.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean {
        return other is PaddingCell && this.padding == other.padding
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
