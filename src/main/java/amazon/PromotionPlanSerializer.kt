package amazon

import Cg.E_2
import Cg.L_2
import Cg.c0_2
import Cg.e0_2
import Cg.q0_2
import Eg.p_2

/**
 * Serializer for PromotionPlan, with three required elements.
 */
object PromotionPlanSerializer : E_2<PromotionPlan> {
    override val descriptor: e0_2 = e0_2("com.zenladex.data.purchase.usecase.product_info.amazon.AmazonSubscriptionJsonEntity.Promotion.PromotionPlan", PromotionPlanSerializer, 3).apply {
        k("promotionPricePeriod", false)
        k("promotionPrice", false)
        k("promotionPriceCycles", false)
    }

    /**
     * Index 2 (promotionPriceCycles) is an Int and uses L_2.a. The other two use q0_2.a.
     */
    override fun childSerializers(): Array<yg.a_2<*>> = arrayOf(
        qc.a_2.i(q0_2.a),
        qc.a_2.i(q0_2.a),
        qc.a_2.i(L_2.a)
    )

    override fun deserialize(decoder: Bg.c_2): PromotionPlan {
        val serialDesc = descriptor
        val composite = decoder.a(serialDesc)
        var promotionPricePeriod: String? = null
        var componentElement: String? = null
        var numberArrayElement: Int? = null
        // Bits 0..2 mark period, price and cycles. All three read gives 7.
        var k = 0

        var i = 1
        while (i != 0) {
            val element = composite.e(serialDesc)
            when (element) {
                -1 -> i = 0
                0 -> {
                    k = k or 0b00000001
                    promotionPricePeriod = composite.q(serialDesc, 0, q0_2.a, promotionPricePeriod)
                }
                1 -> {
                    k = k or 0b00000010
                    componentElement = composite.q(serialDesc, 1, q0_2.a, componentElement)
                }
                2 -> {
                    k = k or 0b00000100
                    numberArrayElement = composite.q(serialDesc, 2, L_2.a, numberArrayElement)
                }
                else -> throw p_2(element)
            }
        }
        composite.c(serialDesc)

        // The mask is the first argument, as the secondary constructor expects.
        return PromotionPlan(
            k,
            promotionPricePeriod,
            componentElement,
            numberArrayElement,
        )
    }

    override fun serialize(encoder: Bg.d_2, value: PromotionPlan) {
        val serialDesc = descriptor

        val composite = encoder.a(serialDesc)
        // Writes every field in index order, including null values.
        composite.d(serialDesc, 0, q0_2.a, value.promotionPricePeriod)
        composite.d(serialDesc, 1, q0_2.a, value.promotionPrice)
        composite.d(serialDesc, 2, L_2.a, value.promotionPriceCycles)
        composite.c(serialDesc)
    }

    override fun typeParametersSerializers(): Array<yg.a_2<*>> = c0_2.b
}
