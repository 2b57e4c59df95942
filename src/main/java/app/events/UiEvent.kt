package app.events

/** Base of the one-shot events a screen's view model sends to its UI (navigation, toasts ...). */
abstract class UiEvent
