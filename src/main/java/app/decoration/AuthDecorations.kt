package app.decoration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.resources.DrawableResIds

// Blobs are centred on their corner, so a quarter of each shows on screen.
private val BLOB_SIZE = 400.dp

/**
 * Yellow blob behind the authentication screens, centred on the top-end corner.
 */
@Composable
fun BoxScope.BlobYellowTopDecoration() {
    Image(
        painter = painterResource(id = DrawableResIds.blob_yellow),
        contentDescription = null,
        modifier = Modifier
            .size(BLOB_SIZE)
            .align(Alignment.TopEnd)
            .offset { IntOffset((BLOB_SIZE / 2).roundToPx(), -(BLOB_SIZE / 2).roundToPx()) },
    )
}

/**
 * Flipped yellow blob behind the authentication screens, centred on the bottom-start corner.
 */
@Composable
fun BoxScope.BlobYellowBottomDecoration() {
    Image(
        painter = painterResource(id = DrawableResIds.blob_yellow_flipped),
        contentDescription = null,
        modifier = Modifier
            .size(BLOB_SIZE)
            .align(Alignment.BottomStart)
            .offset { IntOffset(-(BLOB_SIZE / 2).roundToPx(), (BLOB_SIZE / 2).roundToPx()) },
    )
}
