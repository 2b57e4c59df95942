package app.childage

import app.api.ApiClient
import app.fonts.secondary.FontTypefaceFallback
import app.keys.AnalyticsTracker
import app.resources.ResourceStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The names the child-age step's Kotlin parts use for AgeOnboardingViewModel's (Java) members.
 */
internal val AgeOnboardingViewModel.stateFlow: MutableStateFlow<ScreenPersonalizedChildAgeUiState> get() = mutableState
internal val AgeOnboardingViewModel.repository get() = childAgeRepository
internal val AgeOnboardingViewModel.tokenStore: FontTypefaceFallback get() = fontFallback
internal val AgeOnboardingViewModel.analytics: ApiClient get() = apiClient
internal val AgeOnboardingViewModel.eventLogger: AnalyticsTracker get() = analyticsTracker
internal val AgeOnboardingViewModel.viewModelScope: CoroutineScope get() = scope

/** Sends the back event (getSerializer launches it). */
internal fun AgeOnboardingViewModel.onBack(): Job? = serializer

internal val FontTypefaceFallback.strings: ResourceStrings get() = resourceStrings
internal val ApiClient.storage get() = childAgeStorage

/** Reports the answer to an onboarding question: [eventName] is the question, [params] the answer. */
internal fun AnalyticsTracker.logEvent(eventName: String, params: List<String>) =
    submitOnboardingAnswer(eventName, ArrayList(params))
