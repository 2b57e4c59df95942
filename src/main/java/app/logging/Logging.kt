package app.logging

import android.util.Log

/**
 * Writes a debug line to the device log under the given tag.
 */
fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

/**
 * The app's debug log, for callers that name it as an object.
 */
object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
        logDebug(tag, message)
    }
}
