package config

import android.util.Log

/**
 * Debug log of the app's build switches (AppConfig.logger): writes only while
 * AppConfig.debugEnabled is true.
 */
object BuildLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        if (AppConfig.debugEnabled) {
            Log.d(tag, message)
        }
    }
}
