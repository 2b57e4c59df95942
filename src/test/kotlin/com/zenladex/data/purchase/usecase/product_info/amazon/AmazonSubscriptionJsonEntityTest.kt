/*
 * Decodes a full Amazon product entity from JSON and checks its promotions. It then encodes the
 * entity and decodes it back to an equal value. Leaving out a key fails even where that key's
 * value may be null.
 */
package com.zenladex.data.purchase.usecase.product_info.amazon

import amazon.Promotion
import amazon.PromotionPlan
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The Amazon product-info model has no caller in the app: its rules are those of its JSON form. */
class AmazonSubscriptionJsonEntityTest {
    /**
     * In this raw string a $ followed by a digit is not a template, so the price is kept as
     * written. Every nullable key is still present, holding null.
     */
    private val entity = """{"sku":"sub.yearly","productType":"SUBSCRIPTION","description":null,"price":"$59.99",
        "smallIconUrl":null,"title":"Yearly","coinsRewardAmount":null,"subscriptionPeriod":"Annually",
        "freeTrialPeriod":"P7D","promotions":[null,{"promotionType":"INTRO","promotionPlans":
        [{"promotionPricePeriod":"P1M","promotionPrice":"$0.99","promotionPriceCycles":3}]}]}"""

    @Test
    fun everyKeyMustBePresentThoughAnyMayBeNullAndAnEntityRoundTrips() {
        val decoded = Json.decodeFromString(AmazonSubscriptionJsonEntity.serializer(), entity)
        // The decoded list keeps its null entry, so promotions is a list of nullable items.
        assertEquals(listOf(null, Promotion("INTRO", listOf(PromotionPlan("P1M", "$0.99", 3)))), decoded.promotions)
        assertEquals(decoded, Json.decodeFromString(AmazonSubscriptionJsonEntity.serializer(),
            Json.encodeToString(AmazonSubscriptionJsonEntity.serializer(), decoded)))
        assertThrows(MissingFieldException::class.java) {
            // Only the price key is removed, and the result is MissingFieldException rather than a
            // default.
            Json.decodeFromString(AmazonSubscriptionJsonEntity.serializer(), entity.replace("\"price\":\"$59.99\",", ""))
        }
        assertThrows(MissingFieldException::class.java) {
            // A promotion plan without promotionPrice fails the same way.
            Json.decodeFromString(PromotionPlan.serializer(), """{"promotionPricePeriod":"P1M","promotionPriceCycles":3}""")
        }
    }
}
