/*
 * The section starts as NoBanner, which ZalviZaViewModel filters out, so it stays hidden until
 * load runs.
 */
package app.pelvavan

import app.resources.ResourceStrings
import banner.BannerContent
import banner.BannerProvider
import banner.NoBanner
import content.SectionCard
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The subscription section: manage the subscription in the store, or restore it.
 */
class SubscriptionCardProvider(private val strings: ResourceStrings) : BannerProvider {
    override val state: MutableStateFlow<BannerContent> = MutableStateFlow(NoBanner)

    override suspend fun load() {
        // load swaps in a SectionCard whose four texts are looked up by resource name each time it
        // runs.
        state.value = SectionCard(
            title = strings.getStringByName("subscription"),
            description = strings.getStringByName("manage_subscription_android_description"),
            primaryButton = strings.getStringByName("manage_subscription"),
            secondaryButton = strings.getStringByName("restore_subscription"),
        )
    }
}
