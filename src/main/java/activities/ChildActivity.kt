package activities

/**
 * The activities of the personalized activities question (the name its screen imports).
 */
typealias ChildActivity = children.ChildActivity
