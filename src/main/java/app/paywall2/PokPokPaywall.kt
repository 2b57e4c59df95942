package app.paywall2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Which paywall to show: one of the built-in paywalls ([BuiltIn], [BuiltInAnnualOffer],
 * [BuiltInSevenSteps]) or a webview paywall ([PokPokPaywallWebview]).
 */
typealias PokPokPaywall = @Serializable(with = PokPokPaywallSerializer::class) PaywallOffering

/** The paywall a paywall id resolves to (see paywall2.PaywallResolver). */
typealias PaywallSetting = PaywallOffering

/**
 * Serializer of [PokPokPaywall]: the sealed serializer over its kinds that
 * [PaywallOffering.serializerDelegate] builds.
 */
object PokPokPaywallSerializer : KSerializer<PaywallOffering> {
    @Suppress("UNCHECKED_CAST")
    private val delegate: KSerializer<PaywallOffering>
        get() = PaywallOffering.Companion.serializer() as KSerializer<PaywallOffering>

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: PaywallOffering) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): PaywallOffering = delegate.deserialize(decoder)
}
