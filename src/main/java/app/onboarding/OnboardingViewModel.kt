package app.onboarding

/**
 * Registered once in Koin (app.settings.SettingsModule, ViewModelModules kind 17) and handed to the
 * classes that take it, such as PurchaseSyncManager; none of them calls anything on it.
 */
class OnboardingViewModel
