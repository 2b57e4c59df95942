package app.appinfo

import android.app.Application
import android.os.Build

/**
 * Reads the installed app's version from the package manager.
 * @param application the current application.
 */
class AppInfoProvider(private val application: Application) {

    /**
     * The version name as installed, e.g. "2.5.1", or an empty string when it cannot be read.
     */
    fun getVersionName(): String {
        val packageManager = application.packageManager
        val info = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(application.packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getPackageInfo(application.packageName, 0)
        }
        return info.versionName ?: ""
    }

    fun appInfo(): AppInfo = AppInfo(AppVersion.parse(getVersionName()))
}

/**
 * What is known about the installed app.
 */
data class AppInfo(val version: AppVersion)

/**
 * A version as major.minor.patch. Parts that are missing or not numbers read as 0, so "2.5"
 * gives 2.5.0 and "2.5.1-beta" gives 2.5.1.
 */
data class AppVersion(val major: Int, val minor: Int, val patch: Int) {
    fun versionName(): String = "$major.$minor.$patch"

    override fun toString(): String = versionName()

    companion object {
        fun parse(versionName: String): AppVersion {
            val parts = versionName.split('.').map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
            return AppVersion(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
        }
    }
}
