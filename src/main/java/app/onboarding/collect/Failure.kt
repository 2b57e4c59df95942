package app.onboarding.collect

/**
 * Base of the failures carried on the left side of a result; errorMessage says what went wrong,
 * when known.
 */
open class Failure(open val errorMessage: String? = null)
