/*
 * Waits one second, then brings the activity's frontView to the front; if binding or frontView is
 * null, nothing happens.
 */
package app.resources3

import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.delay

class BringToFrontCoroutine(private val activity: MainActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(1000)
        activity.binding?.frontView?.bringToFront()
    }
}
