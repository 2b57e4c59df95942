/*
 * Typed key identified only by its name and runtime class: equality and hashing ignore T, so
 * AttributeKey<Int>("id") equals AttributeKey<String>("id"). An empty name throws
 * IllegalStateException.
 */
package app.util.attributes

class AttributeKey <T>(val name: String) {
    init {
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun hashCode(): Int = name.hashCode()

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other != null
                && this::class.java == other::class.java
                && name == (other as AttributeKey<*>).name)

    override fun toString(): String = "AttributeKey: $name"
}
