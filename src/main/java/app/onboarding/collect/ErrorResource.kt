package app.onboarding.collect

/** The failure type on the left of results; the same type as [Failure]. */
typealias ErrorResource = Failure
