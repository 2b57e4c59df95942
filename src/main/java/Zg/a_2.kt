/*
 * Builds a root ah.a_2 from the shared companion qualifier and the given instance, stores it in b,
 * and records that qualifier in the set a.
 */
package Zg

import java.util.concurrent.ConcurrentHashMap
import app.task.e_2

class a_2(_koin: e_2) {

    companion object {
        @JvmField
        val c = Yg.a_2()
    }

    @JvmField
    val a = HashSet<Yg.a_2>()

    @JvmField
    val b: ah.a_2

    init {
        val map = ConcurrentHashMap<String, ah.a_2>()

        val rootQualifier = c
        b = ah.a_2(rootQualifier, _koin)
        a.add(rootQualifier)

        map["_root_"] = b
    }
}
