package termsdata

import app.events.EventFlow

/**
 * Event bus of a legal page (terms of service, privacy policy): the page's state holder sends
 * [termsevents.CloseEvent] into it, the fragment showing the page reads it.
 */
class TermsRepository : EventFlow<Any>()
