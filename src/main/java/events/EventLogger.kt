package events

import app.resources.ResourceStrings

/**
 * Texts of the subscription management dashboard, looked up by name in [stringProvider].
 */
class EventLogger(val stringProvider: ResourceStrings)
