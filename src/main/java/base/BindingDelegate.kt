package base

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds an activity's or fragment's view binding: null until set, and set back to null by the
 * owner when its views go away.
 */
class BindingDelegate<T : Any> : ReadWriteProperty<Any, T?> {
    private var binding: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? = binding

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        binding = value
    }
}
