/*
 * Creates a new Handler on the main thread's Looper each time it is invoked.
 */
package drawing

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
