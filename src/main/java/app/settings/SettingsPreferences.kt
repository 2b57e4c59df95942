package app.settings

import app.events.EventFlow

/**
 * Event bus of the grown-up area's settings screens (the purchase debug screens get it), one
 * collector reading each event once.
 */
class SettingsPreferences(kind: Byte, index: Int) : EventFlow<Any>(kind, index)
