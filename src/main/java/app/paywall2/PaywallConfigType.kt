package app.paywall2

import app.firestore.datasource.ProviderFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a paywall is shown from, which decides what the paywall offers (serialized as
 * com.zenladex.domain.paywall.config.PaywallContext).
 */
@Serializable
@SerialName("com.zenladex.domain.paywall.config.PaywallContext")
enum class PaywallConfigType {
    ONBOARDING,
    FALLBACK_ONBOARDING,
    MONTHLY_TO_ANNUAL_UPSELL,
    DEEPLINK,
    PROMO_CODE,
    SUBSCRIPTION_MANAGEMENT;

    companion object {
        /** The enum serializer as the serialization setup builds it, created on first access (see LazySerializerProvider). */
        @JvmField
        val serializerDelegate: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ProviderFactory(21))
    }
}
