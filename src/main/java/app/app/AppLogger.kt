package app.app

import android.util.Log

/**
 * The app's info log (android.util.Log.i); the Unity bridge writes each call it receives here.
 */
object AppLogger {
    /** The logger itself, for callers that look it up before writing. */
    @JvmStatic
    val instance: AppLogger
        get() = this

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
