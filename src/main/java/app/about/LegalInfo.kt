/*
 * Carries five texts (title, privacy policy, terms, credits and support) as BannerContent.
 */
package app.about

import banner.BannerContent

class LegalInfo(
	val title: String,
	val privacyPolicy: String,
	val termsOfService: String,
	val credits: String,
	val support: String,
) : BannerContent()
