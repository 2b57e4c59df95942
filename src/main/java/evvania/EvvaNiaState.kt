/*
 * Banner content holding a title, a subtitle and the prompt list.
 */
package evvania

import content.BannerContent

public class EvvaNiaState(
    public val title: String,
    public val subtitle: String,
    public val prompts: ArrayList<PromptUiState>,
): BannerContent()
