/*
 * Builds the recent-drawings banner from the app's external "Drawings" files directory. state
 * holds NoBanner until load runs. load maps each file to a ZalviZaRecentDrawing, sorts them newest
 * first and wraps them with a title. When the list is empty it publishes an EmptyState message
 * instead.
 */
package app.drawings

import app.resources.getFormattedString
import app.banner.BannerContent
import banner.BannerProvider
import banner.NoBanner
import app.resources.ResourceStrings
import app.storage.DrawingStorage
import kotlinx.coroutines.flow.MutableStateFlow

internal class RecentDrawingsViewModel(
    private val stringResolver: ResourceStrings,
    private val storage: DrawingStorage,
) : BannerProvider {

    override val state: MutableStateFlow<BannerContent> =
        MutableStateFlow(NoBanner)

    public override suspend fun load() {
        // A null directory, a null listing or any thrown exception all end as an empty list, which
        // selects the empty state.
        val drawings = runCatching {
            storage.context.getExternalFilesDir("Drawings")?.listFiles()?.map {
                ZalviZaRecentDrawing(id = it.name, pathToFile = it.absolutePath, date = it.lastModified())
            }
        }.getOrNull()?.sortedByDescending { it.date } ?: listOf()
        val content = if (drawings.isEmpty()) {
            EmptyState(stringResolver.getStringByName("most_recent_drawings_empty_state"))
        } else {
            Drawings(drawings)
        }
        state.value = RecentDrawingsMessage(
            stringResolver.getFormattedString("most_recent_drawings"), content
        )
    }

}
