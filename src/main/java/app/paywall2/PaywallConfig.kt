package app.paywall2

import org.koin.core.context.GlobalContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Serializable paywall description. Its SerialName fixes the type name written to JSON. Fallback
 * and upsell configs nest further PaywallConfig values recursively, and the offer IDs and discount
 * are optional. toJson encodes through the Json instance held in Koin's global context.
 */
@Serializable
@SerialName("com.zenladex.domain.paywall.config.PaywallConfig")
data class PaywallConfig(
    val paywall: PokPokPaywall,
    val monthlyOfferId: String? = null,
    val annualOfferId: String? = null,
    val paywallContext: PaywallConfigType,
    val fallbackPaywallConfig: PaywallConfig? = null,
    val upsellPaywallConfig: PaywallConfig? = null,
    // Discount (percent) an annual offer paywall advertises; the built-in flows set it.
    val discountPercent: Int? = null,
) {
    private val jsonFormat by lazy {
        GlobalContext.get().get<Json>()
    }

    /**
     * Any failure returns null instead of throwing, including Koin not being started or an
     * encoding error. A failed lazy lookup is tried again on the next call.
     */
    fun toJson(): String? = try {
        jsonFormat.encodeToString(serializer(), this)
    } catch (e: Throwable) {
        null
    }
}
