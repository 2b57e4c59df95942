/*
 * Holds an onboarding HTML file's path as a value with structural equality.
 */
package app.onboarding9

data class OnboardingHtmlFile(val filePath: String)
