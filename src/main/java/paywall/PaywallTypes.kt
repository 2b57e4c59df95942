package paywall

import app.paywall2.PaywallConfigType
import app.paywall2.PaywallOffering
import app.paywall2.PokPokPaywallWebview
import kotlinx.serialization.KSerializer

/** The paywall kinds (see [app.paywall2.PokPokPaywall]). */
typealias Paywall = PaywallOffering

/** Where a paywall is shown from (see [PaywallConfigType]). */
typealias PaywallContext = PaywallConfigType

/** A webview paywall (see [PokPokPaywallWebview]). */
typealias PaywallVariant = PokPokPaywallWebview

/** The generated serializer of [PaywallVariant]. */
val PaywallVariantSerializer: KSerializer<PokPokPaywallWebview> get() = PokPokPaywallWebview.serializer()

/** Base of the paywall screens' one-shot events (see [app.paywall6.PaywallEvent]). */
typealias PaywallEvent = app.paywall6.PaywallEvent
