/*
 * One saved drawing file: its name, absolute path and last-modified time.
 */
package app.drawings

data class ZalviZaRecentDrawing(
    val id: String,
    val pathToFile: String,
    val date: Long,
)
