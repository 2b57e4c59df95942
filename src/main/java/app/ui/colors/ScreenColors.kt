package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zenladex.pokpok.android.R

/**
 * Background of the plain info screens (about, purchases): the app's white.
 */
@Composable
fun backgroundColor(): Color = colorResource(R.color.pokpok_white)

/**
 * Text colour on [backgroundColor]: the app's black.
 */
@Composable
fun textColor(): Color = colorResource(R.color.pokpok_black)

/**
 * The same colours as members, for screens that call them through one holder (debug screens).
 */
object ScreenColors {
    @Composable
    fun backgroundColor(): Color = app.ui.colors.backgroundColor()

    @Composable
    fun textColor(): Color = app.ui.colors.textColor()

    /** Titles on [backgroundColor]: the app's blue. */
    @Composable
    fun titleColor(): Color = colorResource(R.color.pokpok_blue)
}
