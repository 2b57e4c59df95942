/*
 * Fills the child-age screen's content into the view model's state flow. The five texts are looked
 * up by resource key through the view model's string provider, and the options are the fixed ages
 * 0-1, 2, 3, 4, 5 and 6+, each labelled with its own id. Calling it again resets every option to
 * unselected.
 */
package app.survey.state

import app.resources.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ChildAgeStateCollector(
    private val viewModel: SurveyViewModel
) {
    /**
     * The scope argument is not used, so the update runs in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // update retries its lambda if another writer changes the value between read and write, so
        // these string lookups may run more than once. Fields other than staticText and options
        // are kept from the current value. The spread of an empty array passes no format
        // arguments, the same as the other lookups.
        viewModel.state.update { current ->
            current.copy(
                staticText = StaticText(
                    headerTitle = viewModel.textProvider.strings.getString("screen_child_age_title", *arrayOf<Any>()),
                    headerSubtitle = viewModel.textProvider.strings.getString("screen_child_age_subtitle"),
                    disclaimerText = viewModel.textProvider.strings.getString("information_is_confidential"),
                    ctaText = viewModel.textProvider.strings.getString("continue_string"),
                    skipText = viewModel.textProvider.strings.getString("skip_this_question")
                ),
                options = listOf(
                    ChildAgeOptions(
                        id = "0-1",
                        displayName = "0-1",
                        isSelected = false
                    ),
                    ChildAgeOptions(
                        id = "2",
                        displayName = "2",
                        isSelected = false
                    ),
                    ChildAgeOptions(
                        id = "3",
                        displayName = "3",
                        isSelected = false
                    ),
                    ChildAgeOptions(
                        id = "4",
                        displayName = "4",
                        isSelected = false
                    ),
                    ChildAgeOptions(
                        id = "5",
                        displayName = "5",
                        isSelected = false
                    ),
                    ChildAgeOptions(
                        id = "6+",
                        displayName = "6+",
                        isSelected = false
                    )
                )
            )
        }
    }
}
