package app.welcome.personalized

import kotlinx.coroutines.Job

/** Sends the back request (getSerializer launches it). */
internal fun WelcomeStateHolder.navigateBack(): Job? = serializer

/** Skips the question: goes on without saving an answer. */
internal suspend fun WelcomeStateHolder.SkipQuestionCoroutine() = EventEmitter(this).emit()
