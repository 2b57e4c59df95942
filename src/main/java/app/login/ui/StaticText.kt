/*
 * Fixed display strings of the register screen; loginText and its highlight may be null.
 */
package app.login.ui

data class StaticText(
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val termsAndPolicyConsent: String,
    val termsText: String,
    val policyText: String,
    val emailConsent: String,
    val skipText: String,
    val loginText: String?,
    val loginTextHighlight: String?
)
