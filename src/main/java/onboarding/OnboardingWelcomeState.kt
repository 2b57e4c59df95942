package onboarding

/**
 * The name di2.AppModules registers the welcome screen's view model under: its Koin factory
 * (di2.ModuleDefinition kind 3) builds it from the step id, the same as
 * app.koin.definitions.DefinitionFactory kind 21 builds app.feature.welcome.WelcomeScreenViewModel.
 */
typealias OnboardingWelcomeState = app.feature.welcome.WelcomeScreenViewModel
