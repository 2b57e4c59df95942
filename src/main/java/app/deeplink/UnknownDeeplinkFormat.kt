package app.deeplink

import app.failure.AppError

/**
 * Failure carrying a message; as a data class, equality compares the message.
 */
data class UnknownDeeplinkFormat(val message: String) : AppError()
