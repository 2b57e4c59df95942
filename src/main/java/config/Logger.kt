package config

import android.util.Log

/**
 * Debug log of the analytics layer: every event, user property and non-fatal exception that is
 * sent is also written here.
 */
object Logger {
    private const val TAG = "Analytics"

    @JvmStatic
    fun e(message: String) {
        Log.d(TAG, message)
    }
}
