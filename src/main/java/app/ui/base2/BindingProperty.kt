package app.ui.base2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds a fragment's binding for the life of its view: when the view lifecycle is destroyed the
 * binding is unbound and dropped.
 */
class BindingProperty : DefaultLifecycleObserver {
    var binding: ViewDataBinding? = null

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        binding?.unbind()
        binding = null
    }
}
