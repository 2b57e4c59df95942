/*
 * Pairs a fixed mutex with a settable subscriber and compares by value. equals and hashCode both
 * read the subscriber, so changing it while the object is a hash key breaks lookups.
 */
package app.continuation

import I4.k_2
import pg.d_2

class Dependency(val mutex: d_2) {
    var subscriber: k_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency) return false
        if (mutex != other.mutex) return false
        if (subscriber != other.subscriber) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mutex.hashCode()
        result = 31 * result + (subscriber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Dependency(mutex=$mutex, subscriber=$subscriber)"
    }
}
