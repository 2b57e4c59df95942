/*
 * Keeps a growable list in a backing array whose first size slots hold the items. Every insert
 * first calls ensureCapacity, then moves the tail right with copyInto to open a gap before
 * writing. Removals move the tail left and set the freed slots to null. asList creates one
 * ListBuilderView over this builder on its first call and returns that same object afterwards.
 */
package app.collections

import java.util.RandomAccess

class ListBuilder(
    var elements: Array<Any?>
) : RandomAccess {

    var listView: ListBuilderView? = null
    var size: Int = 0

    fun insertAt(index: Int, element: Any?) {
        ensureCapacity(this.size + 1)
        val designatedElements = this.elements
        if (index != size) {
            // copyInto on the same array copies overlapping ranges correctly, so this opens one
            // free slot at index. For example, with size 3 and index 1, the items at 1..2 move to
            // 2..3.
            designatedElements.copyInto(
                elements,
                index + 1,
                index,
                size
            )
        }
        elements[index] = element
        this.size++
    }

    fun add(element: Any?) {
        ensureCapacity(this.size + 1)
        elements[size] = element
        this.size++
    }

    fun insertBuilder(index: Int, builder: ListBuilder) {
        if (builder.isEmpty()) return
        ensureCapacity(this.size + builder.size)

        if (index != size) {
            elements.copyInto(
                elements,
                index + builder.size,
                index,
                size
            )
        }
        // Fills the gap opened above with the builder's first size items; the source builder is
        // not changed.
        builder.elements.copyInto(
            destination = elements,
            destinationOffset = index,
            startIndex = 0,
            endIndex = builder.size
        )
        this.size += builder.size
    }

    fun insertCollection(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) return false

        ensureCapacity(this.size + collection.size)
        if (index != size) {
            elements.copyInto(
                elements,
                index + collection.size,
                index,
                size
            )
        }
        // Writes the items in iteration order into slots index until index + collection.size,
        // which is the gap opened above.
        collection.forEachIndexed { position, item ->
            elements[position + index] = item
        }
        this.size += collection.size
        return true
    }

    fun indexOf(element: Any?): Int {
        for (i in 0 until size) if (element == elements[i]) return i
        return -1
    }

    fun remove(element: Any?): Boolean {
        val i = indexOf(element)
        if (i >= 0) {
            removeAt(i)
            return true
        }
        return false
    }

    fun clear() {
        for (index in size - 1 downTo 0)
            elements[index] = null
        this.size = 0
    }

    fun contains(element: Any?): Boolean {
        for (index in 0 until size) if (elements[index] == element) return true
        return false
    }

    fun isEmpty() = this.size == 0

    fun isNotEmpty() = this.size != 0

    fun removeAt(index: Int): Any? {
        val removed = elements[index]
        val designatedElements = elements
        if (index != (size - 1))
            // Closes the gap left by the removed item; the slot at the old last position is nulled
            // after size drops.
            designatedElements.copyInto(designatedElements, index, index + 1, size)
        this.size--
        elements[size] = null
        return removed
    }

    fun removeRange(removeLimit: Int, removeUntil: Int) {
        val designatedElements = this.elements
        if (removeUntil > removeLimit) {
            // Removes the half-open range removeLimit until removeUntil; an empty or reversed
            // range does nothing. For example, with size 5 and range 1..3, the items at 3..4 move
            // to 1..2, slots 3..4 become null and size becomes 3.
            if (removeUntil < size) designatedElements.copyInto(
                designatedElements,
                removeLimit,
                removeUntil,
                size
            )
            val shift = removeUntil - removeLimit
            for (index in (size - shift) until size)
                elements[index] = null
            this.size -= shift
        }
    }

    /**
     * Leaves size unchanged and returns the value previously stored at index.
     */
    fun replace(index: Int, element: Any?): Any? {
        val ersetZukunft = this.elements
        val ersetten = ersetZukunft[index]
        ersetZukunft[index] = element
        return ersetten
    }

    fun asList(): List<Any?> = this.listView ?: ListBuilderView(this).also { this.listView = it }

    // Grows the backing array to at least double its current length.
    fun ensureCapacity(minCapacity: Int) {
        val designatedElements = this.elements
        // Grows only when too small, to the larger of minCapacity and twice the current length.
        // For example, length 4 and minCapacity 5 give 8, while length 0 gives exactly
        // minCapacity.
        if (designatedElements.size < minCapacity)
            this.elements = designatedElements.copyOf(
                maxOf(minCapacity, designatedElements.size * 2)
            )
    }
}
