package app.onboarding.welcome

import app.feature.welcome.WelcomeViewModelImpl
import app.resources.ResourceStrings
import kotlinx.coroutines.flow.MutableStateFlow
import subscription.TrialMessageProvider
import ui.typography.TypefaceHolder

/**
 * The welcome screen's state holder: one class, app.feature.welcome.WelcomeViewModelImpl (the
 * decompiled Java holder); the names below are the ones this package's coroutines use for its
 * fields.
 */
typealias OnboardingWelcomeViewModel = WelcomeViewModelImpl

/** The screen state (WelcomeViewModelImpl.stateFlow). */
val OnboardingWelcomeViewModel.uiState: MutableStateFlow<OnboardingWelcomeUiState> get() = stateFlow

/** The welcome texts (WelcomeViewModelImpl.analytics). */
val OnboardingWelcomeViewModel.resources: TypefaceHolder get() = analytics

/** The CTA text source (WelcomeViewModelImpl.navigator). */
val OnboardingWelcomeViewModel.trialMessageProvider: TrialMessageProvider get() = navigator

/** The string source of the welcome texts (TypefaceHolder.typefaces). */
val TypefaceHolder.strings: ResourceStrings get() = typefaces
