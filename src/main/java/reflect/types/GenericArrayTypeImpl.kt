/*
 * Represents an array whose element is any reflection Type, named as the element's name followed
 * by "[]".
 */
package reflect.types

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

internal class GenericArrayTypeImpl(
    private val componentType: Type
) : GenericArrayType, Type {

    override fun getGenericComponentType(): Type = componentType

    override fun getTypeName(): String = typeToString(componentType) + "[]"

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the component type, so this matches any GenericArrayType
        // implementation with an equal element.
        return other is GenericArrayType && componentType == other.genericComponentType
    }

    override fun hashCode(): Int = componentType.hashCode()

    override fun toString(): String = typeName
}
