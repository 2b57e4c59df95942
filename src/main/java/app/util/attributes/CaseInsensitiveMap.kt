/*
 * MutableMap with String keys that ignores key case by storing each key as a CaseInsensitiveKey in
 * a LinkedHashMap. keys and entries are MappedSet views that convert between String and
 * CaseInsensitiveKey through KeyTransforms, while values is the delegate's own collection, so
 * changes pass through to the map.
 */
package app.util.attributes

import app.util.text.caseInsensitive

class CaseInsensitiveMap<Value : Any> : MutableMap<String, Value> {
    private val delegate = mutableMapOf<CaseInsensitiveKey, Value>()

    override val size: Int
        get() = delegate.size

    /**
     * The unchecked casts widen Value to Any because the KeyTransforms entry mappers are typed on
     * Any. Each entry read produces a new MapEntry carrying the stored key's spelling.
     */
    @Suppress("UNCHECKED_CAST")
    override val entries: MutableSet<MutableMap.MutableEntry<String, Value>>
        get() = MappedSet(
            delegate.entries as MutableSet<MutableMap.MutableEntry<CaseInsensitiveKey, Any>>,
            incomingMapper = KeyTransforms.rawEntryMapper,
            outgoingMapper = KeyTransforms.encodedEntryMapper
        ) as MutableSet<MutableMap.MutableEntry<String, Value>>

    override val keys: MutableSet<String>
        get() = MappedSet(
            delegate.keys,
            incomingMapper = KeyTransforms.rawKeySelector,
            outgoingMapper = KeyTransforms.encodedKeySelector
        )

    override val values: MutableCollection<Value>
        get() = delegate.values

    override fun clear() = delegate.clear()

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun remove(key: String): Value? = delegate.remove(key.caseInsensitive())

    override fun putAll(from: Map<out String, Value>) {
        from.forEach { delegate[it.key.caseInsensitive()] = it.value }
    }

    override fun put(key: String, value: Value): Value? = delegate.put(key.caseInsensitive(), value)

    override fun get(key: String): Value? = delegate[key.caseInsensitive()]

    override fun containsValue(value: Value): Boolean = delegate.containsValue(value)

    /**
     * Builds the CaseInsensitiveKey directly, so the lookup ignores case, just as the other
     * operations do through caseInsensitive().
     */
    override fun containsKey(key: String): Boolean =
        delegate.containsKey(CaseInsensitiveKey(key))

    override fun hashCode(): Int = delegate.hashCode()

    /**
     * Equal only to another CaseInsensitiveMap whose delegate holds equal keys and values; a plain
     * Map with the same content compares unequal.
     */
    override fun equals(other: Any?): Boolean =
        (other as? CaseInsensitiveMap<*>)?.delegate == this.delegate
}
