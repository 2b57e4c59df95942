package common

import android.view.View

/**
 * Fades the view in from transparent (300 ms); a hidden view plays it unseen.
 */
fun View.playTransition() {
    alpha = 0f
    animate().alpha(1f).setDuration(300L).start()
}
