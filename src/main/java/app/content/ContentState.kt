package app.content

/**
 * Content of the recent drawings section: the drawings (app.drawings.Drawings) or the empty-state
 * message (app.drawings.EmptyState).
 */
abstract class ContentState
