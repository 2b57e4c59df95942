package helpers

import M.m0_2
import M.o_2
import M.y0_2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

const val DEFAULT = 1

/**
 * Maps 1 to 1 and 2 to -1. Any other value throws NullPointerException.
 */
inline fun Int.toSign(): Int {
    return when (this) {
        1 -> 1
        2 -> -1
        else -> throw NullPointerException()
    }
}

/**
 * Only codes 1 to 4 have a name. Any other code throws NullPointerException.
 */
inline fun Int.eventTypeName(): String = when (this) {
    1 -> "events"
    2 -> "people"
    3 -> "anonymous_people"
    4 -> "groups"
    else -> throw NullPointerException()
}

/**
 * Folds this value's hash into a running hash. For example, a float hash of 5 with hash 3 and
 * multiplier 31 gives (5 + 3) * 31 = 248.
 */
inline fun Float.combineFloatHash(hash: Int, multiplier: Int): Int {
    return (this.hashCode() + hash) * multiplier
}

inline fun Int.combineLongHash(multiplier: Int, value: Long): Int {
    return (value.hashCode() + this) * multiplier
}

inline fun Boolean.combineBoolHash(hash: Int, multiplier: Int): Int {
    return (this.hashCode() + hash) * multiplier
}

inline fun o_2.buildFlags(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): m0_2 {
    r(first)
    r(second)
    r(third)
    r(fourth)
    return t()
}

inline fun Sg.b_2.createAndApply(module: Wg.a_2): Ug.c_2 {
    val factory = Ug.c_2(this)
    module.a(factory)
    return factory
}

inline fun Char.appendLine(prefix: String, middle: String): String {
    return StringBuilder(prefix).append(middle).append(this).toString()
}

inline fun Int.withPrefix(prefix: String): String {
    return StringBuilder(prefix).append(this).toString()
}

inline fun Any?.withObjectPrefix(prefix: String): String {
    return StringBuilder(prefix).append(this).toString()
}

inline fun String.wrapLong(value: Long, suffix: String): String {
    return StringBuilder(this).append(value).append(suffix).toString()
}

inline fun StringBuilder.finishWithFloat(value: Float, c: Char): String {
    append(value)
    append(c)
    return toString()
}

inline fun StringBuilder.finishWithBoolean(value: Boolean, c: Char): String {
    append(value)
    append(c)
    return toString()
}

inline fun ah.a_2.newReflectionClass(
    scopeName: String,
    parameters: Xg.a_2,
    parametersName: String,
    type: Class<*>
): KClass<*> {
    // The name arguments become the parameter names in the NullPointerException message.
    Intrinsics.checkNotNullParameter(this, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return Reflection.getOrCreateKotlinClass(type)
}

/**
 * The values are checked one at a time, in argument order.
 */
inline fun requireValid(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    m3.a_2.d(first)
    m3.a_2.d(second)
    m3.a_2.d(third)
    m3.a_2.d(fourth)
    m3.a_2.d(fifth)
}

inline fun Int.applyOptions(composer: o_2, key: Int, value: t0.h_2) {
    composer.d0(this)
    composer.b(key, value)
}

inline fun Int.invokeWithValue(block: U.b_2, scope: y0_2, composer: o_2, key: Int) {
    block.invoke(scope, composer, this)
    composer.R(key)
}

/**
 * Zero marks a null argument. Any other value returns at once.
 */
inline fun Int.throwIfNull(parameterName: String) {
    if (this != 0) return
    val stackTrace = Thread.currentThread().stackTrace
    val intrinsicsName = Intrinsics::class.java.name
    var i = 0
    // Skips ahead to the first Intrinsics frame and then past all of them, so the reported frame
    // is the method that received the null.
    while (stackTrace[i].className != intrinsicsName) {
        i++
    }
    while (stackTrace[i].className == intrinsicsName) {
        i++
    }
    val element = stackTrace[i]
    val e = NullPointerException(
        "Parameter specified as non-null is null: method " +
            element.className +
            "." +
            element.methodName +
            ", parameter " + parameterName
    )
    // Drop the frames of the null check itself from the reported trace.
    val trace = e.stackTrace
    // Staying at -1 keeps the whole trace when no Intrinsics frame appears.
    var last = -1
    for (k in trace.indices) {
        if (trace[k].className == intrinsicsName) {
            last = k
        }
    }
    e.stackTrace = trace.copyOfRange(last + 1, trace.size)
    throw e
}

inline fun Long.appendFormatted(suffix: String, builder: StringBuilder) {
    builder.append(e0.r_2.i(this) as Any?)
    builder.append(suffix)
}

inline fun o_2.applyFlags(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    r(first)
    r(second)
    r(third)
    r(fourth)
}

inline fun Sg.b_2.applyWithNew(module: Wg.a_2) {
    module.a(Ug.a_2(this))
}

/**
 * Only null passes. Any non-null receiver throws ClassCastException.
 */
inline fun Any?.requireNullCast() {
    if (this != null) {
        throw ClassCastException()
    }
}

/**
 * Unknown values give the text "null" instead of throwing.
 */
inline fun Int.versionName(): String {
    return when (this) {
        1 -> "V1"
        2 -> "V2"
        else -> "null"
    }
}

inline fun Int.phaseName(): String {
    return when (this) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }
}
