package app.util

import either.EitherRight
import either.Result

/** Whether the result is a right (a success). */
fun Result<*, *>.isSuccess(): Boolean = this is EitherRight
