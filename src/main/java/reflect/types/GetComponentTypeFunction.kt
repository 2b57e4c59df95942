/*
 * A function object that gives an array class's element class, or null for non-array classes.
 */
package reflect.types

internal object GetComponentTypeFunction : ((Class<*>) -> Class<*>?) {
    override fun invoke(p1: Class<*>): Class<*>? {
        return p1.componentType
    }
}
