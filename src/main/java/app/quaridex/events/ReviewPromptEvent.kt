package app.quaridex.events

/**
 * The Quaridex was requested: the app review may be asked for now.
 */
object ReviewPromptEvent
