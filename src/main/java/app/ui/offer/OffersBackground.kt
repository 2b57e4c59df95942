package app.ui.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zenladex.pokpok.android.R

/**
 * Background of the offers side of the seven-steps paywall: the blue blob behind the
 * bottom-start corner.
 */
@Composable
fun BoxScope.OffersBackground() {
    Image(
        painterResource(R.drawable.blob_blue),
        contentDescription = null,
        modifier = Modifier.align(Alignment.BottomStart).fillMaxHeight(0.5f),
    )
}
