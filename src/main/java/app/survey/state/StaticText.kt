/*
 * The five screen texts, filled by key in ChildAgeStateCollector and shown by ChildAgeScreen.
 */
package app.survey.state

data class StaticText(
    val headerTitle: String,
    val headerSubtitle: String,
    val disclaimerText: String,
    val ctaText: String,
    val skipText: String
)
