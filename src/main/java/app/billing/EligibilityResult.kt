package app.billing

import billing2.PokPokProduct

/**
 * Whether the store offers a configured product to this user: Eligible carries the purchasable
 * product, NotEligible the ids that could not be matched.
 */
sealed class EligibilityResult {
    /** Section the debug purchase list groups this result under: its Firebase offer id. */
    abstract fun sectionId(): String

    data class Eligible(
        val offerId: String,
        val product: PokPokProduct,
    ) : EligibilityResult() {
        override fun sectionId(): String = offerId
    }

    data class NotEligible(
        val firebaseOfferId: String,
        val sku: String,
        val basePlanId: String?,
        val offerId: String?,
    ) : EligibilityResult() {
        override fun sectionId(): String = firebaseOfferId
    }
}
