/*
 * Webview variant of PokPokPaywall, identified only by its id string.
 */
package app.paywall2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zenladex.domain.paywall.config.PokPokPaywall.Webview")
data class PokPokPaywallWebview(val id: String) : PokPokPaywall() {
    /**
     * Prints as "Webview(id=…)", without the full class name.
     */
    override fun toString() = "Webview(id=$id)"
}
