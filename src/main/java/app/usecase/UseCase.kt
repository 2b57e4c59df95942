package app.usecase

/** A use case that builds a [R] (e.g. a screen's UI state) from [P]. */
abstract class UseCase<in P, out R> {
    abstract suspend fun buildUiState(params: P): R
}
