package config

/**
 * How onboarding is offered (AppConfig.mode). DEFAULT: the onboarding flow runs normally;
 * SKIP_OPTION: the home screen also shows a button that skips the onboarding (MainActivity's
 * option overlay); SKIP: the onboarding is never shown.
 */
enum class AppMode {
    DEFAULT,
    SKIP_OPTION,
    SKIP,
}
