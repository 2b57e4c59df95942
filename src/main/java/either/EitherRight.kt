/*
 * Right side of the Result, equal to another EitherRight only when the wrapped values are equal; a
 * null value hashes to 0.
 */
package either

public class EitherRight<out R>(public val value: R) : Result<Nothing, R>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EitherRight<*>) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Either.Right($value)"
}
