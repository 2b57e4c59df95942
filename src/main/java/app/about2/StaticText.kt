/*
 * Every credits screen text; CreditsLoader passes these positionally, so reordering the String
 * fields silently swaps texts.
 */
package app.about2

data class StaticText(
    val title: String,
    val versionText: String,
    val headerText: String,
    val teamTitle: String,
    val team: Section,
    val specialThanks: Section,
    val localization: Section,
    val qualityAssurance: Section,
    val footerText: String
)
