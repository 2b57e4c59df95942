package app.overlay

import app.events.EventFlow

/**
 * Event bus of the screens shown over the grown-up area (about): the screen sends [OverlayEvent]
 * when it is closed.
 */
class OverlayController : EventFlow<Any>()

/**
 * The overlay screen asks to be closed.
 */
object OverlayEvent
