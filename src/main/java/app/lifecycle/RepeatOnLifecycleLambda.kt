/*
 * Collects source through flowWithLifecycle, so collector runs only while the lifecycle is at
 * least state; the call suspends until collection ends.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> repeatOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    collector: suspend (T) -> Unit,
    source: Flow<T>,
) {
    source.flowWithLifecycle(lifecycleOwner.lifecycle, state).collect { collector(it) }
}
