package either

/*
 * The names some callers import the either types under.
 */
typealias Either<L, R> = Result<L, R>
typealias Left<L> = EitherLeft<L>
typealias Right<R> = EitherRight<R>
