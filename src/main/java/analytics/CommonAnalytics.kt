/*
 * Analytics context that pairs a flow name with whether a trial is expected.
 */
package analytics

data class CommonAnalytics (
    val flowName: String,
    val trialExpected: Boolean
)
