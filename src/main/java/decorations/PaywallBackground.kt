/*
 * Draws the paywall's yellow blob anchored to the bottom-start corner of the enclosing Box.
 */
package decorations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.zenladex.pokpok.android.R

/**
 * Background of the built-in paywall: the yellow blob behind the bottom-start corner.
 */
@Composable
fun BoxScope.PaywallBackground() {
    // fillMaxHeight(0.6f) gives the image 60% of the Box's maximum height, e.g. 480dp of an 800dp
    // Box, and Fit scales the blob inside that without cropping.
    Image(
        painterResource(R.drawable.paywall_yellow_blob),
        contentDescription = null,
        modifier = Modifier.align(Alignment.BottomStart).fillMaxHeight(0.6f),
        contentScale = ContentScale.Fit,
    )
}
