package app.serialization

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * One request for a password reset email, at [attempt].
 */
@Serializable
data class ResetAttempt(val attempt: Instant)
