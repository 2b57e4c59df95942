package app.style

import androidx.annotation.ColorRes
import com.zenladex.pokpok.android.R

/**
 * Colours of a call-to-action button: its face, its raised edge and its label.
 */
enum class CtaStyle(
    @ColorRes val background: Int,
    @ColorRes val edge: Int,
    @ColorRes val text: Int,
) {
    PRIMARY(R.color.pokpok_blue, R.color.pokpok_dark_blue, R.color.pokpok_white),
    SECONDARY(R.color.pokpok_white, R.color.pokpok_light_grey, R.color.pokpok_black),
    RED(R.color.pokpok_red, R.color.pokpok_dark_red, R.color.pokpok_white),
}
