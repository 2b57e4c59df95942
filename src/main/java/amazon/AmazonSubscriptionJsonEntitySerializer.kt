package amazon

import Cg.E_2
import Cg.L_2
import Cg.c0_2
import Cg.e0_2
import Cg.q0_2
import Eg.p_2
import com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity

/**
 * Serializer for AmazonSubscriptionJsonEntity. The element indices below must stay in the same
 * order as the index cases in deserialize and as the constructor arguments.
 */
object AmazonSubscriptionJsonEntitySerializer : E_2<AmazonSubscriptionJsonEntity> {
    /**
     * All ten elements are declared non-optional (false). The names are the JSON keys.
     */
    override val descriptor: e0_2 = e0_2("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity", AmazonSubscriptionJsonEntitySerializer, 10).apply {
        k("sku", false)
        k("productType", false)
        k("description", false)
        k("price", false)
        k("smallIconUrl", false)
        k("title", false)
        k("coinsRewardAmount", false)
        k("subscriptionPeriod", false)
        k("freeTrialPeriod", false)
        k("promotions", false)
    }

    /**
     * One entry per descriptor index. Index 6 (coinsRewardAmount) uses L_2.a, and index 9 reuses
     * the entity's own child serializer.
     */
    override fun childSerializers(): Array<yg.a_2<*>> = arrayOf(
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(L_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(AmazonSubscriptionJsonEntity.`$childSerializers`[9])
    )

    override fun deserialize(decoder: Bg.c_2): AmazonSubscriptionJsonEntity {
        val serialDesc = descriptor
        val composite = decoder.a(serialDesc)
        var sku: String? = null
        var componentElement: String? = null
        var componentElement1: String? = null
        var numberArrayElement: String? = null
        var smallIconUrl: String? = null
        var title: String? = null
        var subscriptionPeriod: String? = null
        var integerElement: Int? = null
        var freeTrialPeriod: String? = null
        var promotionElement: List<Promotion?>? = null
        // Bitmask of the elements that were read: bit n is set when index n is decoded. All ten
        // read gives 0b1111111111 = 1023.
        var componentElement2 = 0

        var k = 1
        while (k != 0) {
            // Returns the next element index, or -1 when the object ends. Keys may arrive in any
            // order.
            val element = composite.e(serialDesc)
            val integerElement1 = integerElement
            when (element) {
                -1 -> k = 0
                0 -> {
                    componentElement2 = componentElement2 or 0b00000000001
                    sku = composite.q(serialDesc, 0, q0_2.a, sku)
                }
                1 -> {
                    componentElement2 = componentElement2 or 0b00000000010
                    componentElement = composite.q(serialDesc, 1, q0_2.a, componentElement)
                }
                2 -> {
                    componentElement2 = componentElement2 or 0b00000000100
                    componentElement1 = composite.q(serialDesc, 2, q0_2.a, componentElement1)
                }
                3 -> {
                    componentElement2 = componentElement2 or 0b00000001000
                    numberArrayElement = composite.q(serialDesc, 3, q0_2.a, numberArrayElement)
                }
                4 -> {
                    componentElement2 = componentElement2 or 0b00000010000
                    smallIconUrl = composite.q(serialDesc, 4, q0_2.a, smallIconUrl)
                }
                5 -> {
                    componentElement2 = componentElement2 or 0b00000100000
                    title = composite.q(serialDesc, 5, q0_2.a, title)
                }
                6 -> {
                    componentElement2 = componentElement2 or 0b00001000000
                    // Reads the previous value from the copy taken at the top of this pass.
                    integerElement = composite.q(serialDesc, 6, L_2.a, integerElement1)
                }
                7 -> {
                    componentElement2 = componentElement2 or 0b00010000000
                    subscriptionPeriod = composite.q(serialDesc, 7, q0_2.a, subscriptionPeriod)
                }
                8 -> {
                    componentElement2 = componentElement2 or 0b00100000000
                    freeTrialPeriod = composite.q(serialDesc, 8, q0_2.a, freeTrialPeriod)
                }
                9 -> {
                    componentElement2 = componentElement2 or 0b01000000000
                    promotionElement = composite.q(serialDesc, 9, AmazonSubscriptionJsonEntity.`$childSerializers`[9], promotionElement) as List<Promotion?>?
                }
                else -> throw p_2(element)
            }
        }
        // Ends the structure; this must run after the loop and before building the entity.
        composite.c(serialDesc)

        // The mask goes first and the trailing null last. The middle arguments follow descriptor
        // order, so coinsRewardAmount comes before subscriptionPeriod.
        return AmazonSubscriptionJsonEntity(
            componentElement2,
            sku,
            componentElement,
            componentElement1,
            numberArrayElement,
            smallIconUrl,
            title,
            integerElement,
            subscriptionPeriod,
            freeTrialPeriod,
            promotionElement,
            null
        )
    }

    override fun serialize(encoder: Bg.d_2, value: AmazonSubscriptionJsonEntity) {
        val serialDesc = descriptor
        val composite = encoder.a(serialDesc)
        // Field writing is left to the entity's write$Self, between the begin and end calls.
        AmazonSubscriptionJsonEntity.`write$Self`(value, composite, serialDesc)
        composite.c(serialDesc)
    }

    override fun typeParametersSerializers(): Array<yg.a_2<*>> = c0_2.b
}
