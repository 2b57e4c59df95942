package app.session.flow

/**
 * The message is passed to Exception, so Throwable.message returns it.
 */
data class FirebaseDatabaseException(
    override val message: String
) : Exception(message)

/** The same exception under the shorter name some callers import. */
typealias DatabaseException = FirebaseDatabaseException
