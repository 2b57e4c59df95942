package content

import banner.BannerContent

/**
 * A card with a [title], a [description] and two buttons, e.g. the subscription section (manage
 * the subscription in the store, restore it).
 */
class SectionCard(
    val title: String,
    val description: String,
    val primaryButton: String,
    val secondaryButton: String,
) : BannerContent()
