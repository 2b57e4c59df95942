/*
 * Fills the welcome state for a family-support question with one unselected option per
 * FamilySupportOption entry. It also sets the title, subtitle, call-to-action and skip labels. All
 * text is looked up from the tracker's strings inside a single StateFlow.update, so the options
 * and the static text replace the old values together.
 */
package app.welcome.personalized

import app.resources.get
import children.FamilySupportOption
import kotlinx.coroutines.flow.update

class PersonalizedFamilySupportLoader(
    private val viewModel: WelcomeStateHolder
) {
    fun load() {
        viewModel.stateFlow.update { state ->
            val strings = viewModel.tracker.strings

            val options = ArrayList<Option>()
            // Options follow the enum's declaration order. The exhaustive when means a new entry
            // fails to compile until it gets a string key.
            for (option in FamilySupportOption.entries) {
                val text = when (option) {
                    FamilySupportOption.LEARNING ->
                        strings.get("screen_personalized_family_support_option_1")
                    FamilySupportOption.SCREEN_TIME ->
                        strings.get("screen_personalized_family_support_option_2")
                    FamilySupportOption.INDEPENDENT_PLAY ->
                        strings.get("screen_personalized_family_support_option_3")
                    FamilySupportOption.OTHER ->
                        strings.get("screen_personalized_family_support_option_4")
                }

                // Every option starts unselected, so calling load again clears any earlier
                // selection.
                options.add(
                    Option(
                        optionId = option,
                        isSelected = false,
                        optionText = text
                    )
                )
            }

            // copy keeps every other state field, including isCtaEnabled, as it was.
            state.copy(
                staticText = StaticText(
                    ctaText = strings.get("continue_string"),
                    skipText = strings.getStringByName("skip_this_question"),
                    title = strings.get("screen_personalized_family_support_title"),
                    subtitle = strings.getStringByName("screen_personalized_family_support_description")
                ),
                options = options
            )
        }
    }
}
