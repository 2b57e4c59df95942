/*
 * The fixed texts for the screen: title, subtitle and button label.
 */
package app.forgotpassword

data class StaticText(
    val title: String,
    val subtitle: String,
    val ctaText: String,
)
