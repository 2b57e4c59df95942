package app.session.flow

import app.onboarding.collect.Failure

/**
 * As a data class, two failures with the same message compare equal.
 */
data class FireDatabaseParsingFailure(
    val message: String
) : Failure(message)

/** The same failure under the shorter name some callers import. */
typealias ParsingFailure = FireDatabaseParsingFailure
