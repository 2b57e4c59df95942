package app.drawings

/**
 * Clicks of the recent drawings section: [onClick] receives the drawing that was tapped (it is
 * shared, see app.pelvavan.ItemClickHandler).
 */
class RecentDrawingsCallbacks(val onClick: (ZalviZaRecentDrawing) -> Any)
