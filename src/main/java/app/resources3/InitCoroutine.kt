/*
 * Suspend wrapper that initializes the analytics instance with the activity, so the call can run
 * inside a coroutine.
 */
package app.resources3

import com.zenladex.pokpok.android.MainActivity

class InitCoroutine(private val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.analytics.value.initialize(activity)
    }
}
