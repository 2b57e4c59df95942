package app.repository

import app.events.EventFlow

/**
 * Event bus of the welcome step (WelcomeViewModelImpl.repository): the CTA, close and login
 * requests of the screen. The (kind, index) pair is the one the Koin tables pass to every step bus.
 */
class WelcomeRepository(kind: Byte = 0, index: Int = 0) : EventFlow<Any>(kind, index)
