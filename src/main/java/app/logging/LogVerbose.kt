package app.logging

import android.util.Log

/**
 * Writes a verbose line to the device log under the given tag.
 */
fun logVerbose(tag: String, message: String) {
    Log.v(tag, message)
}
