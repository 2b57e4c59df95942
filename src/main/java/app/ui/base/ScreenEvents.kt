package app.ui.base

/** A screen asks its host to show that something went wrong. */
object ShowErrorEvent

/** A screen asks its host to navigate on. */
object NavigateEvent

/** A screen, done with its work, asks its host to proceed. */
object ProceedEvent
