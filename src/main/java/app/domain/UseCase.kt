package app.domain

/** Base of the use cases; [kind] is the number each subclass passes (0 for OnboardingFlowFetcher). */
abstract class UseCase(val kind: Int)
