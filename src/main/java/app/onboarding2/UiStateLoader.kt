package app.onboarding2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Builds the texts and the answer list from named strings and publishes them; every answer starts
 * unselected, in list order.
 */
class UiStateLoader(private val viewModel: HearAboutUsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val strings = viewModel.network.strings
        // The ids are the string names, so reported values do not change with the translations.
        val options = listOf("youtube", "instagram", "facebook", "family_friends", "play_store", "other").map { name ->
            ReferralSourceOption(id = name, title = strings.getStringByName(name), isSelected = false)
        }
        viewModel.mutableState.update {
            ReferralSourceState(
                staticText = StaticText(
                    headerTitle = strings.getStringByName("screen_hear_about_us_title"),
                    disclaimerText = strings.getStringByName("information_is_confidential"),
                    ctaText = strings.getStringByName("continue_string"),
                    skipText = strings.getStringByName("skip_this_question"),
                ),
                options = options,
            )
        }
    }
}
