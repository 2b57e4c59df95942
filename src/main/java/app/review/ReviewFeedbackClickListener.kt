package app.review

import B.B_2
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.navigation.NavigationCallback
import app.resources.ColorResIds
import app.ui.dialog2.ConsentDialogClickListener
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.launch

/**
 * Shown when a button of the first dialog is clicked; logs the outcome and replaces that dialog
 * with a second prompt.
 */
class ReviewFeedbackClickListener(
    private val scope: LifecycleCoroutineScope,
    private val viewModel: ReviewPrompt,
    private val activity: MainActivity,
    private val feedbackHandler: NavigationCallback,
) : DialogInterface.OnClickListener {

    /**
     * which is ignored, so every button of the first dialog runs these same steps.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        // Logs the pre-review close as false on the given scope, separately from the follow-up
        // dialog's events.
        scope.launch { feedbackDisabledCoroutine(viewModel) }
        val unityActivity = viewModel.feedbackPrompt
        val coroutineScope = activity.lifecycleScope
        coroutineScope.launch { feedbackDialogEventCoroutine(unityActivity) }
        val string = unityActivity.strings
        val dialogBuilder = B_2(activity)
        val params = dialogBuilder.c as h.b_2
        params.d = string.formatString("review_feedback_dialog_title")
        params.f = string.getStringByName("review_feedback_dialog_message")
        params.g = string.getStringByName("yes")
        params.h = ConsentDialogClickListener(coroutineScope, feedbackHandler, unityActivity, 2)
        params.i = string.getStringByName("no")
        params.j = NoClickListener(coroutineScope, unityActivity)
        params.k = false

        val dialog = dialogBuilder.d()
        dialog.show()
        // Button colors are applied only after show(), once the dialog exists.
        dialog.e(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, ColorResIds.pokpok_blue))
        dialog.e(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, ColorResIds.pokpok_blue))
        // The first dialog is dismissed only after its replacement is shown.
        di.dismiss()
    }
}
