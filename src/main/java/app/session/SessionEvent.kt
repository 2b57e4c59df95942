package app.session

/**
 * Session events a step sends to its screen (SessionViewModel.events).
 */
sealed interface SessionEvent
