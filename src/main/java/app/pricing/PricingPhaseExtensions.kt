package app.pricing

import billing2.Phase
import com.revenuecat.purchases.models.PricingPhase

/** This phase with its price spread per week, month and year. */
fun PricingPhase.convert(): Phase = PricingPhaseMapper.toPricingPhaseInfo(this)
