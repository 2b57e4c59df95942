/*
 * Iterates a trie's elements forward and backward, keeping path as the arrays from the root at
 * path[0] down to the current leaf at path[height - 1]. next and previous step index by one and
 * call shiftPath, which uses fillPath to refill only the levels below the highest one whose slot
 * changed. atEnd marks the position past the last element, where path still holds the last leaf.
 */
package collections.immutable.trie

import java.util.NoSuchElementException
import indexing.indexAt

class TrieIterator<T: Any>(
    root: Array<Any>, index: Int, size: Int, var height: Int,
): TrieBaseIterator<T>(index, size) {
    var path = arrayOfNulls<Any?>(height)
    var atEnd = false

    init {
        path[0] = root
        atEnd = index == size
        // At the end, the path is built for index - 1, so that previous can return the last
        // element without rebuilding the path.
        fillPath(index - (if (atEnd) 1 else 0), 1)
    }

    fun currentElement(): T {
        // The low five bits of index pick the slot in the leaf, from 0 to 31.
        val i = index and 0x1F
        // this is the last arrayIndex of current level
        val arrayIndex = height - 1
        // TODO: unsafe
        @Suppress("UNCHECKED_CAST")
        val leaf = path[arrayIndex] as Array<T>
        return leaf[i]
    }

    fun fillPath(index: Int, start: Int) {
        var shift = 5 * (height - start)
        for (arrayIndex in start until height) {
            // TODO: unsafe
            @Suppress("UNCHECKED_CAST")
            val array = path[arrayIndex - 1] as Array<Any>
            path[arrayIndex] = array[indexAt(index, shift)]
            shift -= 5
        }
    }

    fun shiftPath(digit: Int) {
        var shift = 0
        while (indexAt(index, shift) == digit) {
            shift += 5
        }
        // shift > 0 shows, that we are on border (indexAt() returned some non-digit)
        if (shift > 0) {
            // Each 5 of shift is one level up from the leaf; for example, with height 3 and shift
            // 5, arrayIndex is 1 and only the leaf at path[2] is refilled.
            val arrayIndex = height - 1 - (shift / 5)
            fillPath(index, arrayIndex + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val currentElement = currentElement()
        index += 1
        if (index == size) {
            atEnd = true
        }
        else {
            shiftPath(0)
        }
        return currentElement
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        if (atEnd) {
            atEnd = false
            return currentElement()
        }
        else {
            shiftPath(31)
            return currentElement()
        }
    }
}
