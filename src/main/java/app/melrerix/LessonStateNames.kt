package app.melrerix

import kotlinx.coroutines.Job
import lessons.LessonStore

/*
 * The names the learning question's Kotlin parts use for LessonState's (Java) members.
 */
internal val LessonState.stateFlow get() = uiState
internal val LessonState.optionsMapper get() = fontLoader
internal val LessonState.settings: LessonStore get() = store

/** Sends the back event (getSerializer launches it). */
internal fun LessonState.onClose(): Job? = serializer

/** Sends [screen] (a navigation request) to the onboarding flow. */
internal suspend fun LessonStore.navigate(screen: Any) = emit(screen)

internal val Option.selected: Boolean get() = isSelected

/** The question's texts: CTA, skip, title and description. */
internal fun MelreRixStaticText(
    nextOnboardingScreen: String,
    skipThisQuestion: String,
    title: String,
    description: String,
) = StaticText(ctaText = nextOnboardingScreen, skipText = skipThisQuestion, title = title, subtitle = description)
