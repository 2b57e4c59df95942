/*
 * Checks whether a step's onboarding files are already on disk, using the same per-step folder
 * name that the downloads use.
 */
package app.onboarding3

import app.download.FileDownloader
import java.io.File

class OnboardingCache(
    val storage: FileDownloader,
) {
    fun isDownloaded(
        step: String,
        files: List<String>,
    ): Boolean {
        // A list without index.html always counts as not downloaded, even when every other listed
        // file exists.
        if (files.contains("index.html")) {
            val directory = directoryFor(
                step,
            )
            return files.all { file ->
                File(
                    "${storage.application.filesDir.path}/$directory",
                    file,
                ).exists()
            }
        } else {
            return false
        }
    }

    companion object {
        fun directoryFor(step: String): String =
            "onboarding/$step"
    }
}
