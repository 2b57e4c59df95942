/*
 * Finds Throwable's public addSuppressed(Throwable) method once by reflection. The field stays
 * null when the runtime has no such method.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method? = run {
        var add: Method? = null
        Throwable::class.java.methods.forEach { method ->
            when (method.name) {
                "addSuppressed" -> {
                    val params = method.parameterTypes
                    // Only the first single-Throwable-parameter match is kept.
                    if (add == null && params.size == 1 && params[0] == Throwable::class.java) {
                        add = method
                    }
                }
            }
        }
        add
    }
}
