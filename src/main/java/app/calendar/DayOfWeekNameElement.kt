/*
 * A named-field directive for the day of week that takes its name list from a DayOfWeekNames; two
 * instances are equal when their name lists are equal.
 */
package app.calendar

import app.format.NamedFieldDirective

internal class DayOfWeekNameElement(val names: DayOfWeekNames) : NamedFieldDirective(
    DateFieldSpecs.dayOfWeek,
    names.values,
    "dayOfWeekName"
) {
    override fun equals(other: Any?): Boolean {
        return other is DayOfWeekNameElement && names.values == other.names.values
    }

    override fun hashCode(): Int {
        return names.values.hashCode()
    }
}
