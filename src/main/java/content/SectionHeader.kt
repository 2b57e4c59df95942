package content

import app.onboarding8.AccountAction
import banner.BannerContent

/**
 * The account section at the head of the grown-up area: [title], a line on the sign-in state
 * ([informationText]) and the buttons of [action] (none until the state is known).
 */
class SectionHeader(
    val title: String,
    val informationText: String,
    val action: AccountAction?,
) : BannerContent()
