package app.feature.promo

/**
 * One-shot event kept in the promo code state until the screen consumes it. A rejected code sets
 * it, the header plays its shake animation, then consumeStateEvent clears it again.
 */
enum class PromoCodeResult {
    APPLIED,
}
