/*
 * Maps AttributeKey to non-null values held in a ConcurrentHashMap. Reads cast the stored value to
 * the key's type without a check, and get2 throws IllegalStateException when the key is absent.
 */
package app.util.attributes

import java.util.concurrent.ConcurrentHashMap

class AttributeStore {
    private val storage = ConcurrentHashMap<AttributeKey<*>, Any>()

    /**
     * If two threads miss the same key at once, both run block, but putIfAbsent keeps the first
     * stored value and both callers return that value.
     */
    fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        val value = storage[key]

        @Suppress("UNCHECKED_CAST")
        if (value != null) return value as T

        val newValue = block()

        @Suppress("UNCHECKED_CAST")
        val result = storage.putIfAbsent(key, newValue) ?: newValue
        return result as T
    }

    fun <T : Any> get2(key: AttributeKey<T>): T {
        return getOrNull(key) ?: error("No instance for key $key")
    }

    fun <T : Any> getOrNull(key: AttributeKey<out T>): T? {
        val value = getAll()[key]
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    fun getAll(): Map<AttributeKey<*>, Any> = storage

    fun <T : Any> put2(key: AttributeKey<T>, value: T) {
        storage[key] = value
    }
}
