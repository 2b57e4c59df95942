package app.session

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Click action of the pressable cards and chips: a key-press haptic on [view], then [onClick].
 * [kind] tells which card built it; every kind acts the same.
 */
class HapticClickAction(
    private val onClick: () -> Unit,
    private val view: View,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onClick()
    }
}
