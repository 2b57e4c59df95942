package app.time

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Wall-clock arithmetic: the date-time [value] units after this one (before it for a negative
 * value), without time-zone transitions.
 */
fun LocalDateTime.plus(value: Long, unit: DateTimeUnit): LocalDateTime =
    toInstant(TimeZone.UTC).plus(value, unit, TimeZone.UTC).toLocalDateTime(TimeZone.UTC)
