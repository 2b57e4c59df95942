package ui2

import app.prefs.PreferenceItem

/**
 * The screen has stopped: a screen report its start launched and that has not run yet is dropped,
 * so a screen left at once is not reported.
 */
fun PreferenceItem.onScreenStop() {
    screenReport?.cancel()
    screenReport = null
}
