package app.consent

import app.events.EventFlow

/** Bus of consent answers; ConsentResultHandler receives each one once (eventChannel). */
class ConsentRepository : EventFlow<ConsentEvent>()
