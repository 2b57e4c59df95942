/*
 * Holds the fixed header title, subtitle and button label texts.
 */
package app.changepassword

data class StaticText(
    val title: String,
    val subtitle: String,
    val ctaText: String,
)
