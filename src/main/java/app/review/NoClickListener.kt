package app.review

import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch

/**
 * "No" of the feedback dialog: reports the dialog closed with false and dismisses it.
 */
internal class NoClickListener(
    private val scope: LifecycleCoroutineScope,
    private val feedbackPrompt: FeedbackPrompt,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        scope.launch { setFeedbackDisabledCoroutine(feedbackPrompt) }
        dialog.dismiss()
    }
}
