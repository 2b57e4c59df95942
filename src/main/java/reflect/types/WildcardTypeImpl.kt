/*
 * Represents a wildcard type argument with at most one upper and one lower bound. A missing upper
 * bound stands for Object.
 */
package reflect.types

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal class WildcardTypeImpl(
    private val upperBound: Type?,
    private val lowerBound: Type?
) : WildcardType, Type {
    /**
     * A null upper bound is reported as Object, so this array always holds exactly one entry.
     */
    override fun getUpperBounds(): Array<Type?> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type?> = lowerBound?.let { arrayOf(it) } ?: emptyArray()

    override fun getTypeName(): String {
        // A lower bound takes precedence in the name. An upper bound of null or Object prints as a
        // bare "?".
        if (lowerBound != null) {
            return "? super " + typeToString(lowerBound)
        } else if (upperBound == null || upperBound == Any::class.java) {
            return "?"
        } else {
            return "? extends " + typeToString(upperBound)
        }
    }


    override fun equals(other: Any?): Boolean {
        // The comparison goes through the reported bound arrays, so a null upper bound and an
        // explicit Object bound compare equal.
        return other is WildcardType &&
            upperBounds.contentEquals(other.upperBounds) &&
            lowerBounds.contentEquals(other.lowerBounds)
    }

    override fun hashCode(): Int {
        return upperBounds.contentHashCode() xor lowerBounds.contentHashCode()
    }

    override fun toString(): String = typeName

    companion object {
        /**
         * Has no bounds at all and prints as "?".
         */
        val UNBOUNDED = WildcardTypeImpl(null, null)
    }
}
