package app.onboarding.success

import app.onboarding.StaticText

/**
 * The purchase-success texts, each parameter named after the string resource it is loaded from
 * (SuccessStateLoader): title, subtitle, the two description parts, the blobs headline, the blue,
 * yellow and red blob texts, and the CTA ("lets_play").
 */
@Suppress("FunctionName", "LocalVariableName")
fun StaticText(
    screen_purchase_success_title: String,
    screen_purchase_success_subtitle: String,
    screen_purchase_success_description_part1: String,
    screen_purchase_success_description_part2: String,
    screen_purchase_success_blobs_headline: String,
    screen_purchase_success_blue_blob_text: String,
    screen_purchase_success_yellow_blob_text: String,
    screen_purchase_success_red_blob_text: String,
    lets_play: String,
): StaticText = StaticText(
    headerTitle = screen_purchase_success_title,
    headerSubtitle = screen_purchase_success_subtitle,
    headerDescriptionPart1 = screen_purchase_success_description_part1,
    headerDescriptionPart2 = screen_purchase_success_description_part2,
    bubbleHeadline = screen_purchase_success_blobs_headline,
    blueText = screen_purchase_success_blue_blob_text,
    yellowText = screen_purchase_success_yellow_blob_text,
    redText = screen_purchase_success_red_blob_text,
    ctaButtonText = lets_play,
)
