/*
 * Compares instants strictly, so an equal instant is not after.
 */
package app.time

import kotlinx.datetime.Instant

fun Instant.isAfter(other: Instant): Boolean = this > other
