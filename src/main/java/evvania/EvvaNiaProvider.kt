/*
 * Publishes a banner of ten coloured learning prompts through a state flow that starts as
 * NoBanner. Each load call reads a title and subtitle from the app strings and builds the prompts
 * from the pelvaVanStrings localizer. It converts each prompt to a PromptUiState and replaces the
 * flow's value with one EvvaNiaState. Colours cycle blue, red, yellow across the ten prompts.
 */
package evvania

import app.resources.ResourceStrings
import content.BannerContent
import banner.BannerProvider
import banner.NoBanner
import kotlinx.coroutines.flow.MutableStateFlow
import zalviza.PelvaVanStrings
import zalviza.ZalvizaColor
import zalviza.ZalvizaPrompt

public class EvvaNiaProvider(
    private val localizer: ResourceStrings,
    private val pelvaVanStrings: PelvaVanStrings,
): BannerProvider {
    /**
     * Collectors see NoBanner until the first load finishes; each later load overwrites the whole
     * value instead of merging into it.
     */
    override val state: MutableStateFlow<BannerContent> = MutableStateFlow(
        NoBanner,
    )

    override suspend fun load() {
        val title = localizer.getStringByName("learning_prompts")
        val subtitle = localizer.getStringByName("learning_prompts_description")
        // Copied into an ArrayList because EvvaNiaState takes that type.
        val prompts = loadPrompts()
            .map { prompt -> prompt.toUiState() }
            .let { uiStates -> ArrayList(uiStates) }

        state.value = EvvaNiaState(
            title = title,
            subtitle = subtitle,
            prompts = prompts,
        )
    }

    // The prompt texts are looked up anew on every load.
    private fun loadPrompts(): List<ZalvizaPrompt> {
        // The localizer is read once into a local, so all ten lookups in one call go through that
        // same object.
        val pelvaVanLocalizer = pelvaVanStrings.localizer
        // The list order is kept by the map in load. The colour pattern repeats every three
        // entries, so prompts 1, 4, 7 and 10 are all BLUE.
        return listOf(
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_1"), ZalvizaColor.BLUE),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_2"), ZalvizaColor.RED),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_3"), ZalvizaColor.YELLOW),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_4"), ZalvizaColor.BLUE),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_5"), ZalvizaColor.RED),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_6"), ZalvizaColor.YELLOW),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_7"), ZalvizaColor.BLUE),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_8"), ZalvizaColor.RED),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_9"), ZalvizaColor.YELLOW),
            ZalvizaPrompt(pelvaVanLocalizer.getStringByName("zalviza_area_learning_prompts_10"), ZalvizaColor.BLUE),
        )
    }

    /**
     * The text is copied unchanged; only the colour goes through toPrompt.
     */
    private fun ZalvizaPrompt.toUiState(): PromptUiState {
        return PromptUiState(
            prompt = prompt,
            color = color.toPrompt(),
        )
    }

    /**
     * The when is exhaustive, so a new ZalvizaColor value stops compilation here until it maps to
     * a PromptColor.
     */
    private fun ZalvizaColor.toPrompt(): PromptColor {
        return when (this) {
            ZalvizaColor.RED -> PromptColor.RED
            ZalvizaColor.BLUE -> PromptColor.BLUE
            ZalvizaColor.YELLOW -> PromptColor.YELLOW
        }
    }
}
