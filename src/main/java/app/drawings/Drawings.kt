/*
 * Content state holding the recent drawings list when at least one exists.
 */
package app.drawings

import app.content.ContentState

internal data class Drawings(
    val drawings: List<ZalviZaRecentDrawing>,
) : ContentState()
