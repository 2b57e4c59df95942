package app.review

/**
 * Reports the feedback dialog closed with false; the enabled variant passes true.
 */
internal suspend fun setFeedbackDisabledCoroutine(unityActivity: UnityActivity) {
    unityActivity.analytics.logFeedbackDialogClosed(false)
}
