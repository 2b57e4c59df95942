package app.settings2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.resources.DrawableResIds

/**
 * Icon body for the gate keypad: kind 0 draws the backspace icon and any other kind draws the
 * check icon.
 */
class IconLambda(@JvmField val kind: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (this.kind) {
            0 -> {
                // The Compose runtime skips the body when its inputs are unchanged; otherwise the
                // icon is drawn.
                Image(painterResource(DrawableResIds.ic_backspace_blue), null, Modifier.fillMaxSize(0.5f).padding(end = 4.dp))
            }
            else -> {
                Image(painterResource(DrawableResIds.ic_check_blue), null, Modifier.fillMaxSize(0.5f))
            }
        }
    }

    companion object {
        @JvmField
        val backspaceIcon = IconLambda(0)

        @JvmField
        val checkIcon = IconLambda(1)
    }
}
