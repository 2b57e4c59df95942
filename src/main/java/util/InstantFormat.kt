package util

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant

/**
 * This instant as text in the device's time zone, laid out by a java.time pattern such as
 * "dd/MM/yyyy - HH:mm:ss".
 */
fun Instant.formatAs(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern).format(toJavaInstant().atZone(ZoneId.systemDefault()))
