/*
 * Content state carrying the text shown when no recent drawings exist.
 */
package app.drawings

import app.content.ContentState

internal data class EmptyState(
    val message: String,
) : ContentState()
