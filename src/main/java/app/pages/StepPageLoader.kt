/*
 * Turns a step id into UI state for a downloaded webview step, and returns a left value instead of
 * throwing when that fails. It looks the step up through the downloader. For webview and paywall
 * steps it builds a path under the application's files directory from the step's cache directory
 * and wraps the index.html found there. Unknown ids, missing files and built-in screens each end
 * as a distinct failure.
 */
package app.pages

import app.download.FileDoesNotExists
import app.download.NativeFileInfo
import app.onboarding.collect.Failure
import app.onboarding.errors.BuiltInScreenNotSupported
import app.onboarding.errors.StepNotFound
import app.onboarding.webview.OnboardingWebviewUiState
import app.onboarding10.OnboardingBuiltInScreen
import app.onboarding10.OnboardingWebview
import app.onboarding10.OnboardingWebviewPaywall
import app.onboarding3.OnboardingCache
import app.onboarding3.OnboardingDownloader
import app.onboarding9.OnboardingHtmlFile
import either.EitherLeft
import either.EitherRight
import either.Result
import either.getOrNull
import java.io.File

class StepPageLoader(private val store: OnboardingDownloader) {
    suspend fun loadIndexPage(params: StepParams): Result<Failure, OnboardingWebviewUiState> {
        // Any lookup result without a step becomes StepNotFound below.
        val step = store.findStepByKey(params.stepId).getOrNull()
        if (step == null) {
            return EitherLeft(StepNotFound)
        }
        return when (step) {
            is OnboardingWebview,
            is OnboardingWebviewPaywall -> {
                val directory = OnboardingCache.directoryFor(step.stepId)
                // With a cache directory name D, this gives the files directory path followed by
                // "/D".
                val appDirectory = store.network.storage.application.filesDir.path + "/$directory"
                val file = File(appDirectory, "index.html")
                // The file is checked before the state is built, so the webview never gets a path
                // to a missing page.
                if (!file.exists()) {
                    return EitherLeft(FileDoesNotExists)
                }
                val fileInfo = NativeFileInfo(file.path)
                val htmlFile = OnboardingHtmlFile(fileInfo.filePath)
                val uiState = OnboardingWebviewUiState(
                    stepId = step.stepId,
                    htmlFile = htmlFile,
                )
                EitherRight(uiState)
            }
            is OnboardingBuiltInScreen -> {
                // Built-in screens have no HTML page to load.
                EitherLeft(BuiltInScreenNotSupported)
            }
        }
    }

}
