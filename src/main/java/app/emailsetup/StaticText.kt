/*
 * Groups the nine display strings of the onboarding email screen, from the header lines to the
 * checkbox labels and button texts.
 */
package app.emailsetup

data class StaticText(
  public val headerTitle: String,
  public val headerSubtitle: String,
  public val headerDescription: String,
  public val policyAndTermsText: String,
  public val policyText: String,
  public val termsText: String,
  public val promotionConsentText: String,
  public val skipText: String,
  public val ctaButtonText: String
)
