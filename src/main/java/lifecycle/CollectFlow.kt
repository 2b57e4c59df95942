package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while the fragment's view is at least started, handing each value to [action];
 * collection stops with the view and restarts when the view is started again.
 */
fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, action: suspend (T) -> Unit) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/**
 * Receiver form of [collectFlow] for calls made inside a fragment.
 */
@JvmName("collectFlowIn")
fun <T> Fragment.collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) = collectFlow(this, flow, action)
