/*
 * Builds the full download-reason UI state from string resources and installs it in the owner's
 * stateFlow with a compare-and-set retry loop. The header, disclaimer, CTA and skip labels plus
 * four options are looked up by resource name, each option starting unselected. Whatever state the
 * flow already holds, earlier selections included, is replaced rather than merged.
 */
package app.onboarding11

import kotlinx.coroutines.CoroutineScope

class LoadUiStateCoroutine(
    private val owner2: OnboardingState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner2.stateFlow
        val purchaseHandler = owner2.purchaseHandler
        // Strings are reached through purchaseHandler and looked up by resource name.
        val strings = purchaseHandler.strings

        // Each pass rebuilds everything and retries if another writer changed the value between
        // read and write; e.g. a toggle landing mid-pass fails compareAndSet and reruns all
        // lookups.
        do {
            val current = flow.value

            val staticText = StaticText(
                headerTitle = strings.getStringByName(
                    name = "screen_download_reason_title",
                    args = arrayOf()
                ),
                headerSubtitle = strings.getStringByName(
                    name = "screen_download_reason_subtitle"
                ),
                skipText = strings.getStringByName(
                    name = "skip_this_question"
                ),
                disclaimerText = strings.getStringByName(
                    name = "information_is_confidential"
                ),
                ctaText = strings.getStringByName(
                    name = "continue_string"
                )
            )

            // Ids are fixed phrases independent of the displayed titles; SaveParentsGoalCoroutine
            // records the selected id and ToggleOptionCoroutine matches options by it, so ids must
            // stay unique.
            val options = listOf(
                DownloadReasonOption(
                    id = "Introduction to technology",
                    title = strings.getStringByName(
                        name = "screen_download_reason_choice_technology"
                    ),
                    isSelected = false
                ),
                DownloadReasonOption(
                    id = "To educate my child",
                    title = strings.getStringByName(
                        name = "screen_download_reason_choice_educational"
                    ),
                    isSelected = false
                ),
                DownloadReasonOption(
                    id = "To use while traveling",
                    title = strings.getStringByName(
                        name = "screen_download_reason_choice_traveling"
                    ),
                    isSelected = false
                ),
                DownloadReasonOption(
                    id = "Alternative to other screen time",
                    title = strings.getStringByName(
                        name = "screen_download_reason_choice_alternative"
                    ),
                    isSelected = false
                )
            )

            val newValue = OnboardingDownloadReasonUiState(
                staticText = staticText,
                options = options
            )

        } while (!flow.compareAndSet(
                expect = current,
                update = newValue
            ))
    }
}
