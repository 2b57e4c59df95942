package either

/** The right value, or null for a left. */
fun <R> Result<*, R>.getOrNull(): R? = (this as? EitherRight<R>)?.value

/** Same as [getOrNull]. */
fun <R> Result<*, R>.valueOrNull(): R? = getOrNull()

/** Same as [getOrNull]. */
fun <R> Result<*, R>.value(): R? = getOrNull()

/** The right value, or [default] applied to the left value. */
inline fun <L, R> Result<L, R>.getOrElse(default: (L) -> R): R = when (this) {
    is EitherRight -> value
    is EitherLeft -> default(value)
}

/** Maps a right value through [transform]; a left is kept. */
inline fun <L, R, T> Result<L, R>.flatMap(transform: (R) -> Result<L, T>): Result<L, T> = when (this) {
    is EitherRight -> transform(value)
    is EitherLeft -> this
}

/** The right value; a left is thrown (as is when it is a Throwable, else wrapped). */
fun <R> Result<*, R>.getOrThrow(): R = when (this) {
    is EitherRight -> value
    is EitherLeft -> throw (value as? Throwable ?: IllegalStateException(value.toString()))
}

/** The right value, or null for a left: never throws. */
fun <R> Result<*, R>.safeGetOrThrow(): R? = getOrNull()

fun Result<*, *>.isRight(): Boolean = this is EitherRight

fun Result<*, *>.isLeft(): Boolean = this is EitherLeft
