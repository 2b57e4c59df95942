/*
 * A mutable date-time holder that implements both field-holder interfaces by passing each getter
 * and setter to one of two components. Year, month, day of week and day go to date, while hour,
 * minute, second, nano, offset and zone go to time. Values, null included, pass straight through
 * with no range checks, and copy builds a new holder.
 */
package app.calendar

import app.time.OffsetInfo
import app.util.Copyable

internal class MutableDateTime(
    val date: DateComponents,
    val time: TimeComponents
) : DateFieldsHolder, TimeFieldsHolder, Copyable<MutableDateTime> {
    override fun getYear(): Int? {
        return date.year
    }

    override fun setYear(value: Int?) {
        date.year = value
    }

    override fun getMonth(): Int? {
        return date.month
    }

    override fun setMonth(value: Int?) {
        date.month = value
    }

    override fun getDayOfWeek(): Int? {
        return date.dayOfWeek
    }

    override fun setDayOfWeek(value: Int?) {
        date.dayOfWeek = value
    }

    override fun getDay(): Int? {
        return date.day
    }

    override fun setDay(value: Int?) {
        date.day = value
    }

    override fun getHour(): Int? {
        return time.hour
    }

    override fun setHour(value: Int?) {
        time.hour = value
    }

    override fun getMinute(): Int? {
        return time.minute
    }

    override fun setMinute(value: Int?) {
        time.minute = value
    }

    override fun getSecond(): Int? {
        return time.second
    }

    override fun setSecond(value: Int?) {
        time.second = value
    }

    override fun getNano(): Int? {
        return time.nano
    }

    override fun setNano(value: Int?) {
        time.nano = value
    }

    /**
     * Offset and zone are kept on the time component rather than the date one, so setting them
     * here changes time.
     */
    override fun getOffset(): OffsetInfo? {
        return time.offset
    }

    override fun setOffset(value: OffsetInfo?) {
        time.offset = value
    }

    override fun getZone(): ZoneInfo? {
        return time.zone
    }

    override fun setZone(value: ZoneInfo?) {
        time.zone = value
    }

    /**
     * Wraps date.copy() and time.copy() in a new holder instead of handing over this holder's own
     * component references.
     */
    override fun copy(): MutableDateTime {
        return MutableDateTime(date.copy(), time.copy())
    }
}
