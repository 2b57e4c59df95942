package amazon

import Cg.E_2
import Cg.c0_2
import Cg.e0_2
import Cg.q0_2
import Eg.p_2

/**
 * Serializer for Promotion, with two required elements.
 */
object PromotionSerializer : E_2<Promotion> {
    override val descriptor = e0_2("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity.Promotion", PromotionSerializer, 2).apply {
        k("promotionType", false)
        k("promotionPlans", false)
    }

    /**
     * Index 1 comes from Promotion.childSerializers[1]. Index 0 of that array is null, so only [1]
     * is usable.
     */
    override fun childSerializers(): Array<yg.a_2<*>> = arrayOf(
        qc.a_2.i(q0_2.a),
        qc.a_2.i(Promotion.childSerializers[1]!!)
    )

    override fun deserialize(decoder: Bg.c_2): Promotion {
        val serialDesc = descriptor
        val composite = decoder.a(serialDesc)
        var promotionType: String? = null
        var promotionElement: List<PromotionPlan?>? = null
        var k = 0

        loop@ while (true) {
            val element = composite.e(serialDesc)
            when (element) {
                -1 -> break@loop
                0 -> {
                    // Bit 0 records promotionType and bit 1 records promotionPlans. Both read
                    // gives 3.
                    k = k or 0b00000001
                    promotionType = composite.q(serialDesc, 0, q0_2.a, promotionType)
                }
                1 -> {
                    k = k or 0b00000010
                    promotionElement = composite.q(serialDesc, 1, Promotion.childSerializers[1]!!, promotionElement) as List<PromotionPlan?>?
                }
                else -> throw p_2(element)
            }
        }
        composite.c(serialDesc)

        // The mask sits in the middle here, matching the secondary constructor's parameter order.
        return Promotion(promotionType, k, promotionElement)
    }

    override fun serialize(encoder: Bg.d_2, value: Promotion) {
        val serialDesc = descriptor
        val composite = encoder.a(serialDesc)
        composite.d(serialDesc, 0, q0_2.a, value.promotionType)
        composite.d(serialDesc, 1, Promotion.childSerializers[1]!!, value.promotionPlans)
        composite.c(serialDesc)
    }

    override fun typeParametersSerializers(): Array<yg.a_2<*>> = c0_2.b
}
