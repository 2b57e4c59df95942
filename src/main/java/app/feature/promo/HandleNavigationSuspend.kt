/*
 * Reacts to the screen's pending state event. For APPLIED it waits on AnimationHelper with the
 * shared Animatable and view, then consumes the event; a null event or any other result does
 * nothing.
 */
package app.feature.promo

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class HandleNavigationSuspend(
    private val screen: PromoCodeContent,
    private val animationState: Animatable<Float, AnimationVector1D>,
    private val view: View,
    private val callbacks: PromoCodeCallbacks,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val promoCodeResult = screen.uiState.stateEvent
        if (promoCodeResult != null) {
            when (promoCodeResult) {
                PromoCodeResult.APPLIED -> {
                    AnimationHelper.awaitAnimation(animationState, view)
                    // Runs only after awaitAnimation returns, so cancellation or an exception
                    // there leaves the event unconsumed.
                    callbacks.consumeStateEvent()
                }
            }
        }
    }
}
