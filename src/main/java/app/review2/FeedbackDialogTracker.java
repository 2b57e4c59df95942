/*
 * Logs the closing of the feedback dialog and of the pre-review dialog as analytics events, each
 * with a single response parameter that is "yes" when the flag is true and "no" otherwise.
 */
package app.review2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.keys.AnalyticsTracker;

import java.util.Map;

public final class FeedbackDialogTracker {
    public final AnalyticsTracker analyticsTracker;

    public FeedbackDialogTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void logFeedbackDialogClosed(boolean z) {
        String str;
        if (z) {
            str = "yes";
        } else {
            str = "no";
        }
        Map params = MapsKt.mapOf(new Pair("response", str));
        this.analyticsTracker.logAnalyticsEvent("close_feedback_dialog", params);
    }

    /**
     * Uses the same yes/no mapping as logFeedbackDialogClosed, but with the event name
     * close_pre_review_dialog.
     */
    public final void logPreReviewDialogClosed(boolean z) {
        String str;
        if (z) {
            str = "yes";
        } else {
            str = "no";
        }
        Map params = MapsKt.mapOf(new Pair("response", str));
        this.analyticsTracker.logAnalyticsEvent("close_pre_review_dialog", params);
    }
}
