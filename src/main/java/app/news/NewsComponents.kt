/*
 * Compose pieces of the grown-up area's news. NewsComponents.NewsEntrySection stacks a section
 * title, one update drawn through newsItem and a button. separator draws a thin divider between
 * list entries. Every text colour comes from the app's colour resources and every text style from
 * AppTypography.
 */
package app.news

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.components.PrimaryButton
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * The news section of the grown-up area.
 */
object NewsComponents {

    /**
     * Section title, the newest update and the button to the previous updates
     * ([NewsCallbacks.ctaCallback]).
     */
    @Composable
    fun NewsEntrySection(entry: NewsState, onClick: NewsCallbacks) {
        // Children are spaced 16 dp apart. newsItem gets neither a header nor a click action, so
        // the newest update here has no heading and does not respond to taps; only the button
        // does.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(text = entry.title, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
            newsItem(null, entry.updateTitle, entry.updateDescription, null)
            PrimaryButton(text = entry.ctaText, onClick = { onClick.ctaCallback() })
        }
    }
}

/**
 * One update: an optional [header] above it, its [title] and [description]. [onClick], when
 * given, makes the update clickable.
 */
@Composable
fun newsItem(header: String?, title: String, description: String, onClick: (() -> Unit)?) {
    // The clickable modifier is added only when onClick is non-null, so a null action leaves the
    // column with no click handling at all.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The header uses headlineSmall, the same style as the section title in NewsEntrySection.
        if (header != null) {
            Text(text = header, color = colorResource(R.color.pokpok_black), style = AppTypography.headlineSmall)
        }
        Text(text = title, color = colorResource(R.color.pokpok_black), style = AppTypography.titleMedium)
        Text(text = description, color = colorResource(R.color.pokpok_dark_grey), style = AppTypography.bodyMedium)
    }
}

/**
 * Thin rule between two entries of a list.
 */
@Composable
fun separator() {
    // Modifier order sets the size. The 16 dp vertical padding comes before height, so the box
    // takes 33 dp (16 + 1 + 16). Background comes after height, so the colour fills only the 1 dp
    // line between the two paddings.
    Box(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(R.color.pokpok_light_grey), RectangleShape),
    )
}
