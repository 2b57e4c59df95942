package app.either

/** [either.Result] under the package some callers import it from. */
typealias Either<L, R> = either.Result<L, R>
