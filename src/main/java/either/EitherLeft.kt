/*
 * Left side of the Result, equal to another EitherLeft only when the wrapped values are equal; a
 * null value hashes to 0.
 */
package either

public class EitherLeft<out L>(public val value: L) : Result<L, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EitherLeft<*>) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Either.Left($value)"
}
