/*
 * Runnable that carries one deferred result delivery, chosen by operation. Operation 0 hands
 * requestCode and extra to the ResultListener of a ResultHost, and operation 1 routes a raw result
 * through a lookup keyed by requestCode. Any other value wraps a SendIntentException in an
 * INTENT_SENDER_REQUEST Intent.
 */
package app.result

import android.content.Intent
import android.content.IntentSender
import host.ResultHost
import java.io.Serializable

public class ResultDispatchTask(
    private val dispatcher: Any,
    private val requestCode: Int,
    private val operation: Int,
    private val extra: Any?
) : Runnable {

    override fun run() {
        when (this.operation) {
            1 -> {
                val activityResultRegistry = dispatcher as b.i
                val contractResult = extra as bf.f
                val rawResult = contractResult.a
                val key = activityResultRegistry.a[requestCode]
                // An unknown requestCode is dropped without any delivery.
                if (key != null) {
                    val launcher = activityResultRegistry.e_3[key]
                    val callback = launcher?.a
                    // With no callback attached, the raw result is kept in f_2 under the key
                    // instead of being delivered.
                    if (callback == null) {
                        activityResultRegistry.g.remove(key)
                        activityResultRegistry.f_2[key] = rawResult
                    } else if (activityResultRegistry.d.remove(key)) {
                        callback.e(rawResult)
                    }
                }
            }
            0 -> {
                val outcome = (dispatcher as ResultHost).listener as ResultListener
                outcome.onResult(requestCode, extra as Serializable?)
            }
            else -> {
                val optionsBundle = dispatcher as b.i
                val exception = extra as IntentSender.SendIntentException
                val intent = Intent()
                intent.action = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                val resultCode = requestCode
                optionsBundle.a(resultCode, 0, intent)
            }
        }
    }
}
