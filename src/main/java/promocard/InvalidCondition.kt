/*
 * A PromoCondition variant that keeps the raw condition string, which may be null.
 */
package promocard

data class InvalidCondition(
    val condition: String?
) : PromoCondition()
