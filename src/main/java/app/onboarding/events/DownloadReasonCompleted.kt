package app.onboarding.events

/**
 * Sent by the download-reason screen once the chosen reasons are saved.
 */
object DownloadReasonCompleted
