package app.review

import app.purchase.option.OptionKind
import app.purchase.option.OptionStyle
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/**
 * What is stored about app reviews: whether the user has reviewed the app
 * ("user_has_reviewed_app") and when the pre-review dialog was last shown ("last_review_shown_date",
 * written by PreferenceItem.putDate as "dd/MM/yyyy - HH:mm:ss" in the device's time zone).
 */
class ReviewSettings(
    private val reviewed: OptionStyle,
    private val lastShown: OptionKind,
) {
    fun hasReviewed(): Boolean = reviewed.getString(null).toBoolean()

    /**
     * Null when the dialog was never shown or the stored date cannot be read.
     */
    fun lastShownDate(): Instant? {
        val text = lastShown.getString(null) ?: return null
        return try {
            LocalDateTime.parse(text, DateTimeFormatter.ofPattern(DATE_PATTERN))
                .atZone(ZoneId.systemDefault()).toInstant().toKotlinInstant()
        } catch (e: DateTimeParseException) {
            null
        }
    }

    fun markShown(date: Instant) = lastShown.putDate(date)

    private companion object {
        const val DATE_PATTERN = "dd/MM/yyyy - HH:mm:ss"
    }
}
