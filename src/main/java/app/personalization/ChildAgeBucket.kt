package app.personalization

/**
 * The child-age buckets (the name the child-age step imports them under).
 */
typealias ChildAgeBucket = children.ChildAgeBucket
