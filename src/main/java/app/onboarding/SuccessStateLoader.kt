/*
 * Loads the purchase-success screen's texts by name from the owner's resources and writes them
 * into the staticText field of the owner's state flow, leaving every other field unchanged.
 */
package app.onboarding

import app.onboarding.success.StaticText
import kotlinx.coroutines.CoroutineScope

/**
 * invoke only forwards to run and ignores its scope, so the loader can be passed directly as a
 * coroutine block.
 */
class SuccessStateLoader(private val owner: BuiltinPurchaseSuccessViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val stateFlow = owner.stateFlow
        var update: OnboardingExplainerUiState
        var updated: OnboardingExplainerUiState
        // Rebuilds the texts and retries until the state is swapped atomically.
        do {
            // compareAndSet succeeds only if the flow still holds this snapshot; if another writer
            // replaced it meanwhile, the loop rereads, so that writer's changes survive.
            update = stateFlow.value
            // Read on every pass, so a retry uses whatever resources are current then.
            val resources = owner.texts.resources
            updated = update.copy(staticText = StaticText(
                screen_purchase_success_title = resources.getStringByName("screen_purchase_success_title", *arrayOf<Any>()),
                screen_purchase_success_subtitle = resources.getStringByName("screen_purchase_success_subtitle"),
                screen_purchase_success_description_part1 = resources.getStringByName("screen_purchase_success_description_part1"),
                screen_purchase_success_description_part2 = resources.getStringByName("screen_purchase_success_description_part2"),
                screen_purchase_success_blobs_headline = resources.getStringByName("screen_purchase_success_blobs_headline"),
                screen_purchase_success_blue_blob_text = resources.getStringByName("screen_purchase_success_blue_blob_text"),
                screen_purchase_success_yellow_blob_text = resources.getStringByName("screen_purchase_success_yellow_blob_text"),
                screen_purchase_success_red_blob_text = resources.getStringByName("screen_purchase_success_red_blob_text"),
                lets_play = resources.getStringByName("lets_play")))
        } while (!stateFlow.compareAndSet(update, updated))
    }
}
