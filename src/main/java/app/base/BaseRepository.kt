package app.base

/** Base of the onboarding's repositories and policies (OnboardingRepository, OnboardingSkipPolicy). */
abstract class BaseRepository
