package app.settings

/** [app.onboarding.flag.OnboardingFlag] under the name the onboarding downloads import. */
typealias UserSettings = app.onboarding.flag.OnboardingFlag
