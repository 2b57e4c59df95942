package app.review

/**
 * Logs the feedback_dialog event with an empty parameter map.
 */
internal suspend fun feedbackDialogEventCoroutine(unityActivity: UnityActivity) {
    unityActivity.analytics.eventLogger.logEvent("feedback_dialog", emptyMap())
}
