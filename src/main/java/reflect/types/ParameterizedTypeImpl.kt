/*
 * Represents a generic type: a raw class with type arguments, optionally nested in an owner type.
 * It provides equality, hashing and a printable name built from those three parts.
 */
package reflect.types

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type?>
) : ParameterizedType, Type {
    /**
     * The arguments are held as an array because the ParameterizedType interface returns one.
     */
    private val typeArguments: Array<Type?> = typeArguments.toTypedArray()

    override fun getActualTypeArguments(): Array<Type?> = typeArguments

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun getTypeName(): String {
        return buildString {
            // A nested type prints as the owner's name, "$", then the raw class's simple name, so
            // owner Outer with raw Inner gives "Outer$Inner".
            if (ownerType != null) {
                append(typeToString(ownerType))
                append("$")
                append(rawType.simpleName)
            } else {
                append(typeToString(rawType))
            }
            // The arguments are joined by ", " inside angle brackets, and nothing is printed when
            // there are none.
            if (typeArguments.isNotEmpty()) {
                typeArguments.joinTo(this, ", ", "<", ">", transform = ::typeToString)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ParameterizedType &&
            rawType == other.rawType &&
            ownerType == other.ownerType &&
            typeArguments.contentEquals(other.actualTypeArguments)
    }

    override fun hashCode(): Int {
        // Each part hashed here is also compared by equals, so equal instances get equal hashes.
        return rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor typeArguments.contentHashCode()
    }

    override fun toString(): String = typeName
}
