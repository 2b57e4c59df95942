package app.session.flow

import app.keys.AnalyticsTracker

/*
 * The names the remote data sources' callers give the runner's analytics tracker ([config]),
 * which they report non-fatal failures to.
 */
val TimeoutRunner.analytics: AnalyticsTracker get() = config
val TimeoutRunner.eventLogger: AnalyticsTracker get() = config
val TimeoutRunner.logger: AnalyticsTracker get() = config
