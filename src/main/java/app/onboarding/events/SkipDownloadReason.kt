package app.onboarding.events

/**
 * Sent by the download-reason screen when the step is skipped.
 */
object SkipDownloadReason
