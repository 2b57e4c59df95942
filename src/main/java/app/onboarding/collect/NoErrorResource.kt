package app.onboarding.collect

/**
 * No value has been loaded yet, and nothing failed.
 */
object NoErrorResource : Failure()
