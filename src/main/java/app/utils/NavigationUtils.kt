package app.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.core.NavigationHandler
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.launch

object NavigationUtils {
    /**
     * Collects handler's events while the activity is at least started and hands each one, in
     * order, to handler.handleEvent. Collection stops with the activity's lifecycle.
     */
    @JvmStatic
    fun <E> dispatch(handler: NavigationHandler<E>, activity: MainActivity) {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                handler.eventFlow().collect { event -> handler.handleEvent(activity, event) }
            }
        }
    }
}
