package app.keys

/**
 * [AnalyticsTracker.logNonFatalException] for callers that name the exception `throwable`.
 */
fun AnalyticsTracker.logNonFatalException(tag: String, throwable: Exception) =
    logNonFatalException(tag, exception = throwable)
