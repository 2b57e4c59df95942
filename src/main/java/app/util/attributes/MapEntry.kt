/*
 * Standalone mutable map entry that holds its own key and value; setValue changes only this
 * object, and equality matches any Map.Entry with an equal key and value.
 */
package app.util.attributes

internal class MapEntry<K, V>(override val key: K, override var value: V) : MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V = newValue.also { value = newValue }

    override fun hashCode(): Int = key!!.hashCode() xor value!!.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    override fun toString(): String = "$key=$value"
}
