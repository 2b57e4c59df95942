package app.onboarding.collect

/**
 * No result yet: the initial left value of a state that has not loaded anything.
 */
object Idle : Failure()
