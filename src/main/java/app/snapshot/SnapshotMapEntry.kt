/*
 * Entry for a SnapshotIterator's current element, captured when the entry is built. setValue
 * writes through to the iterator's map.
 */
package app.snapshot

import java.util.ConcurrentModificationException

public class SnapshotMapEntry(public val iterator: SnapshotIterator) :
    MutableMap.MutableEntry<Any?, Any?> {
    public override val key: Any? = iterator.current!!.key
    private var currentValue: Any? = iterator.current!!.value
    public override val value: Any?
        get() = currentValue

    public override fun setValue(newValue: Any?): Any? {
        // Throws ConcurrentModificationException once the builder's modCount differs from the
        // count the iterator expects.
        check(iterator.map.builder().modCount == iterator.expectedModCount) { throw ConcurrentModificationException() }
        val oldValue = currentValue
        iterator.map.put(key, newValue)
        currentValue = newValue
        return oldValue
    }
}
