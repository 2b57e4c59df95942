/*
 * Renders one lazy-list row from either recent drawings or news updates. Each public constructor
 * records its source as a private flag (0 for drawings, 1 for news) and stores the list and
 * callbacks untyped. invoke casts the indexed item and the source back to the types that flag
 * implies, so the flag, list and source must stay matched.
 */
package app.drawings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.news.newsItem
import app.news.separator
import app.news2.NewsScreen
import app.news2.UpdateItem

internal class DrawingItemContent private constructor(
    private val flags: Int,
    private val items: List<Any>,
    private val source: Any,
) {

    constructor(
        items: List<ZalviZaRecentDrawing>,
        screen: RecentDrawingsCallbacks,
    ) : this(0, items, screen)

    constructor(
        items: List<UpdateItem>,
        screen: NewsScreen,
    ) : this(1, items, screen)

    @Composable
    operator fun
            invoke(
        scope: LazyItemScope,
        index: Int,
    ) = when (flags) {
        0 -> RecentDrawingItem(items[index] as ZalviZaRecentDrawing, (source as RecentDrawingsCallbacks).onClick)
        else -> Column(modifier = Modifier.fillMaxWidth()) {
            with(source as NewsScreen) {
                val item =
                    items[index] as UpdateItem
                // Only the first row gets the header's string array resource; later rows pass
                // null.
                newsItem(
                    if (index == 0) uiState.header.stringArrayResId else null,
                    item.title,
                    item.description,
                    null
                )
                // No separator after the last entry
                if (index != uiState.updates.size - 1) {
                    separator()
                }
            }
        }
    }

}
