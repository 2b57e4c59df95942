package app.drawings

/** A drawing of the recent drawings section; the same class as ZalviZaRecentDrawing. */
typealias RecentDrawing = ZalviZaRecentDrawing
