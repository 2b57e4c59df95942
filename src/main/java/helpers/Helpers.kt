package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.core.util.Preconditions
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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

inline fun Composer.buildFlags(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
    changed(first)
    changed(second)
    changed(third)
    changed(fourth)
    return endRestartGroup()
}

inline fun <T> BeanDefinition<T>.createAndApply(module: Module): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(this)
    module.indexPrimaryType(factory)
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

inline fun Scope.newReflectionClass(
    scopeName: String,
    parameters: ParametersHolder,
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
    Preconditions.checkArgumentNonnegative(first)
    Preconditions.checkArgumentNonnegative(second)
    Preconditions.checkArgumentNonnegative(third)
    Preconditions.checkArgumentNonnegative(fourth)
    Preconditions.checkArgumentNonnegative(fifth)
}

inline fun <T> Int.applyOptions(composer: Composer, key: Int, noinline value: T.(Int) -> Unit) {
    composer.updateRememberedValue(this)
    composer.apply(key, value)
}

inline fun Int.invokeWithValue(block: ComposableLambda, scope: SkippableUpdater<*>, composer: Composer, key: Int) {
    block.invoke(scope, composer, this)
    composer.startReplaceableGroup(key)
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
    while (i < stackTrace.size && stackTrace[i].className != intrinsicsName) {
        i++
    }
    if (i == stackTrace.size) {
        i = stackTrace.indexOfFirst { it.methodName == "getStackTrace" } + 1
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
    builder.append(Color(this.toULong()).toString() as Any?)
    builder.append(suffix)
}

inline fun Composer.applyFlags(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    changed(first)
    changed(second)
    changed(third)
    changed(fourth)
}

inline fun <T> BeanDefinition<T>.applyWithNew(module: Module) {
    module.indexPrimaryType(FactoryInstanceFactory(this))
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

/**
 * Outlined string builders that the compiled callers (data-binding mappers, toString methods)
 * call by class name.
 */
object Helpers {
    /** The prefix, then the object as text: "... Received: " + tag. */
    @JvmStatic
    fun concatObject(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value

    /** Appends the flag and the closing character and returns the whole text. */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, value: Boolean, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * Koin's single DSL unrolled: indexes a SingleInstanceFactory for [definition] in [module]
     * and returns it, so the caller can queue it for creation at start.
     */
    @JvmStatic
    fun <T> createAndApply(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /** Same registration as [createAndApply]: a single in [module]. */
    @JvmStatic
    fun <T> registerDefinition(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        createAndApply(definition, module)

    /** Koin's factory DSL unrolled: indexes a FactoryInstanceFactory for [definition] in [module]. */
    @JvmStatic
    fun <T> addDefinition(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /**
     * Outline of Updater.set for a node's composite key hash, the part run on insertion or when
     * the remembered hash differs: remembers [hash] and applies [block] with [key] to the node.
     */
    @JvmStatic
    fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block)
    }

    /**
     * Outline of a layout's content start: runs the modifier materializer [content] with
     * [changed], then opens the content group [key].
     */
    @JvmStatic
    fun <T> startNodeContent(
        changed: Int,
        content: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int,
    ) {
        content(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** The same outline as [startNodeContent], under the name other callers use. */
    @JvmStatic
    fun <T> invokeMaterializer(
        changed: Int,
        content: (SkippableUpdater<T>, Composer, Int) -> Unit,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int,
    ) = startNodeContent(changed, content, updater, composer, key)

    /**
     * Outline of a layout's end: closes four groups in order; true closes a node, false a
     * replaceable group (a Box/Column ends with false, true, false, false).
     */
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}
