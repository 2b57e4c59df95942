/*
 * A function object that wraps the scope in Koin parameters. The index selects a branch, but every
 * branch, including else, returns parametersOf(scope), so the result never depends on the index.
 */
package app.purchase.debug

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.parametersOf

class CoroutineScopeProvider(private val scope: CoroutineScope, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> parametersOf(scope)
        1 -> parametersOf(scope)
        2 -> parametersOf(scope)
        3 -> parametersOf(scope)
        4 -> parametersOf(scope)
        5 -> parametersOf(scope)
        6 -> parametersOf(scope)
        7 -> parametersOf(scope)
        8 -> parametersOf(scope)
        9 -> parametersOf(scope)
        10 -> parametersOf(scope)
        11 -> parametersOf(scope)
        12 -> parametersOf(scope)
        else -> parametersOf(scope)
    }
}
