package app.paywall2

import kotlinx.serialization.KSerializer

/** The generated serializer of [PaywallConfig], shared (see ValueSerializerProvider). */
object PaywallConfigSerializer {
    @JvmField
    val instance: KSerializer<PaywallConfig> = PaywallConfig.serializer()
}

/** The generated serializer of [PokPokPaywallWebview], shared (see ModelSerializerProvider). */
object PaywallWebviewModelSerializer {
    @JvmField
    val instance: KSerializer<PokPokPaywallWebview> = PokPokPaywallWebview.serializer()
}
