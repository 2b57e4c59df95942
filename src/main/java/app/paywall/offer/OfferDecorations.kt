package app.paywall.offer

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import com.zenladex.pokpok.android.R

/**
 * Background of the annual-offer paywall: the red blob behind the top-start corner.
 */
@Composable
fun BoxScope.OfferBackground() {
    Image(
        painterResource(R.drawable.blob_red_fipped),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopStart).fillMaxHeight(0.5f),
    )
}

/**
 * Picture of the annual-offer paywall, fitted into [modifier].
 */
@Composable
fun OfferImage(modifier: Modifier) {
    Image(
        painterResource(R.drawable.paywall_yellow_blob),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

/**
 * True while the screen is wider than high.
 */
@Composable
internal fun isLandscape(): Boolean =
    LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * True on short screens (less than 480dp high).
 */
@Composable
internal fun isCompact(): Boolean = LocalConfiguration.current.screenHeightDp < 480
