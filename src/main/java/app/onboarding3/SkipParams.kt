package app.onboarding3

/**
 * Passing true for isFirstLoad makes shouldSkip always return false.
 */
class SkipParams(
    val isFirstLoad: Boolean,
)
