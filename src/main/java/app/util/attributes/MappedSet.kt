/*
 * Exposes a MutableSet<I> as a MutableSet<O> without copying. incomingMapper turns stored elements
 * outward, and outgoingMapper turns callers' elements inward before every delegate call, so writes
 * land in the delegate. The two mappers must be inverses of each other, or contains and remove
 * will miss stored elements.
 */
package app.util.attributes

import app.util.iterators.SnapshotIterator

internal class MappedSet<I, O>(
    private val delegate: MutableSet<I>,
    private val incomingMapper: (I) -> O,
    private val outgoingMapper: (O) -> I
) : MutableSet<O> {

    /**
     * Watch the direction: mapIn uses outgoingMapper to reach the delegate form, and mapOut uses
     * incomingMapper to leave it.
     */
    private inline fun Collection<O>.mapIn(): ArrayList<I> =
        mapTo(ArrayList(this.size)) { outgoingMapper(it) }

    private inline fun Collection<I>.mapOut(): ArrayList<O> =
        mapTo(ArrayList(this.size)) { incomingMapper(it) }

    // Size is read from delegate on each access.
    override val size: Int get() = delegate.size

    override fun add(element: O): Boolean = delegate.add(outgoingMapper(element))

    override fun addAll(elements: Collection<O>): Boolean = delegate.addAll(elements.mapIn())

    override fun clear() = delegate.clear()

    override fun iterator(): MutableIterator<O> = SnapshotIterator(this)

    override fun remove(element: O): Boolean = delegate.remove(outgoingMapper(element))

    override fun removeAll(elements: Collection<O>): Boolean = delegate.removeAll(elements.mapIn())

    override fun retainAll(elements: Collection<O>): Boolean = delegate.retainAll(elements.mapIn())

    override fun contains(element: O): Boolean = delegate.contains(outgoingMapper(element))

    override fun containsAll(elements: Collection<O>): Boolean = delegate.containsAll(elements.mapIn())

    /**
     * Reads delegate live, like size.
     */
    override fun isEmpty(): Boolean = delegate.isEmpty()

    /**
     * toString, hashCode and equals each build a fresh mapped list on every call, so their cost
     * grows with the delegate size.
     */
    override fun toString(): String = delegate.mapOut().toString()

    override fun hashCode(): Int = delegate.mapOut().toHashSet().hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is Set<*>) return false
        val mappedSet = delegate.mapOut()
        // Checking containsAll in both directions gives set equality regardless of order or
        // duplicate mapped elements.
        return other.containsAll(mappedSet) && mappedSet.containsAll(other)
    }
}
