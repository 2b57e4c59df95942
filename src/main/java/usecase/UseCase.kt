package usecase

/**
 * Base of the app's use cases. [kind] numbers a use case among those that share one definition
 * (0 for most).
 */
abstract class UseCase(val kind: Int = 0)
