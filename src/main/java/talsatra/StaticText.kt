/*
 * Holds the header title, subtitle and call-to-action label shown on screen.
 */
package talsatra

data class StaticText(val headerTitle: String, val headerSubtitle: String, val ctaText: String)
