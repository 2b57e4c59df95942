package app.onboarding

/**
 * The options of the personalized family-support question (the name its screen matches them under).
 */
typealias OptionId = children.FamilySupportOption
