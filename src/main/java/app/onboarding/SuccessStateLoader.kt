package app.onboarding

import kotlinx.coroutines.CoroutineScope

/**
 * Replaces only staticText in the owner's state and leaves the other fields as they are.
 */
class SuccessStateLoader(private val owner: BuiltinPurchaseSuccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = owner.stateFlow
        var update: OnboardingExplainerUiState
        var updated: OnboardingExplainerUiState
        // Rebuilds the texts and retries until the state is swapped atomically.
        do {
            // Read a fresh snapshot on every pass. compareAndSet is checked against this exact
            // value, so a concurrent change forces a rebuild from the newer state instead of being
            // overwritten.
            update = stateFlow.value
            // Resources are read again on each retry, so the texts that get stored always come
            // from the current resources.
            val resources = owner.texts.resources
            updated = update.copy(staticText = StaticText(
                headerTitle = resources.getStringByName("screen_purchase_success_title", *arrayOf<Any>()),
                headerSubtitle = resources.getStringByName("screen_purchase_success_subtitle"),
                headerDescriptionPart1 = resources.getStringByName("screen_purchase_success_description_part1"),
                headerDescriptionPart2 = resources.getStringByName("screen_purchase_success_description_part2"),
                bubbleHeadline = resources.getStringByName("screen_purchase_success_blobs_headline"),
                blueText = resources.getStringByName("screen_purchase_success_blue_blob_text"),
                yellowText = resources.getStringByName("screen_purchase_success_yellow_blob_text"),
                redText = resources.getStringByName("screen_purchase_success_red_blob_text"),
                ctaButtonText = resources.getStringByName("lets_play")))
        } while (!stateFlow.compareAndSet(update, updated))
    }
}
