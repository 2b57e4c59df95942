package app.personalization

/**
 * The learning areas of the personalized learning question (the name its option imports).
 */
typealias MelreRixOption = children.ChildLearningOption
