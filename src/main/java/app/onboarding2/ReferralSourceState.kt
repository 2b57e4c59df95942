package app.onboarding2

/**
 * Texts of the referral-source screen, each looked up by string name.
 */
data class StaticText(
    val headerTitle: String,
    val disclaimerText: String,
    val ctaText: String,
    val skipText: String,
)

/**
 * One answer of the "how did you hear about us" question. id is the value reported to analytics;
 * title is the label shown.
 */
data class ReferralSourceOption(
    val id: String,
    val title: String,
    val isSelected: Boolean,
)

data class ReferralSourceState(
    val staticText: StaticText,
    val options: List<ReferralSourceOption>,
) {
    companion object {
        /**
         * Blank texts and no options until UiStateLoader fills them; the CTA stays disabled.
         */
        @JvmField
        val INITIAL = ReferralSourceState(
            staticText = StaticText(headerTitle = "", disclaimerText = "", ctaText = "", skipText = ""),
            options = emptyList(),
        )
    }
}
