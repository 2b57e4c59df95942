package app.drawings

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The recent drawings section of the grown-up area.
 */
internal object RecentDrawingsUi {

    /**
     * Section title, then the drawings in a row (a tap shares the drawing) or the empty-state
     * message.
     */
    @Composable
    fun RecentDrawingsSection(notice: RecentDrawingsMessage, onClick: RecentDrawingsCallbacks) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            DialogHeaderContent(notice.title, 0, 1)()
            when (val content = notice.content) {
                is Drawings -> LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    items(content.drawings.size) { index ->
                        DrawingItemContent(content.drawings, onClick)(this, index)
                    }
                }
                is EmptyState -> DialogHeaderContent(content.message, 0, 0)()
            }
        }
    }
}

/** Title of a section. */
@Composable
fun TitleSection(text: String) {
    Text(text = text, modifier = Modifier.fillMaxWidth(), color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
}

/** Message shown where a list has no entry. */
@Composable
fun EmptyStateMessage(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.pokpok_dark_grey),
        textAlign = TextAlign.Center,
        style = AppTypography.bodyMedium,
    )
}

/**
 * Thumbnail of one drawing, read from its file; a tap passes the drawing to [onClick].
 */
@Composable
fun RecentDrawingItem(drawing: ZalviZaRecentDrawing, onClick: (ZalviZaRecentDrawing) -> Any) {
    // Decoded at a quarter of the size once per file, not on every recomposition.
    val bitmap = remember(drawing.pathToFile) {
        BitmapFactory.decodeFile(drawing.pathToFile, BitmapFactory.Options().apply { inSampleSize = 4 })
    }
    Box(
        modifier = Modifier
            .size(120.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colorResource(R.color.pokpok_off_white_ui))
            .clickable { onClick(drawing) },
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
