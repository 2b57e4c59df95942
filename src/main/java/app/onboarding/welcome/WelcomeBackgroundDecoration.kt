package app.onboarding.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.resources.DrawableResIds
import app.util.AppUtils

/**
 * Second background layer of the welcome screen: the floating yellow blob centred on the top-end
 * corner, the counterpart of the blue one BlobBackground puts on the bottom-start corner.
 */
@Composable
fun BoxScope.WelcomeBackgroundDecoration() {
    val (rotation, scale) = AppUtils.rememberFloatingAnimations()
    val size = AppUtils.blobSize().dp
    Image(
        painter = painterResource(id = DrawableResIds.blob_yellow),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .align(Alignment.TopEnd)
            .offset { IntOffset((size / 2).roundToPx(), -(size / 2).roundToPx()) }
            .rotate(rotation.value)
            .scale(scale.value)
    )
}
