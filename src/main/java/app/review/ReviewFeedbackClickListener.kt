/*
 * On a click, logs through feedbackDisabledCoroutine that the pre-review dialog closed with false,
 * then logs a feedback-dialog event and opens a non-cancelable yes/no dialog whose texts come from
 * the feedback prompt's named strings. The yes button goes to ConsentDialogClickListener, which
 * receives the navigation callback, and the no button goes to NoClickListener; both get the
 * activity's lifecycle scope. The clicked dialog is dismissed only after the new one is shown and
 * its buttons are recolored.
 */
package app.review

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.navigation.NavigationCallback
import app.resources.ColorResIds
import app.ui.dialog2.ConsentDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenladex.pokpok.android.MainActivity
import kotlinx.coroutines.launch

class ReviewFeedbackClickListener(
    private val scope: LifecycleCoroutineScope,
    private val viewModel: ReviewPrompt,
    private val activity: MainActivity,
    private val feedbackHandler: NavigationCallback,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, which: Int) {
        // The close is logged on the scope passed in, while the feedback dialog's coroutines use
        // the activity's lifecycleScope.
        scope.launch { feedbackDisabledCoroutine(viewModel) }
        val unityActivity = viewModel.feedbackPrompt
        val coroutineScope = activity.lifecycleScope
        coroutineScope.launch { feedbackDialogEventCoroutine(unityActivity) }
        val string = unityActivity.strings
        val dialogBuilder = MaterialAlertDialogBuilder(activity)
        dialogBuilder.setTitle(string.getStringByName("review_feedback_dialog_title"))
        dialogBuilder.setMessage(string.getStringByName("review_feedback_dialog_message"))
        dialogBuilder.setPositiveButton(string.getStringByName("yes"), ConsentDialogClickListener(coroutineScope, feedbackHandler::invoke, unityActivity, 2))
        dialogBuilder.setNegativeButton(string.getStringByName("no"), NoClickListener(coroutineScope, unityActivity))
        dialogBuilder.setCancelable(false)

        val dialog = dialogBuilder.create()
        dialog.show()
        // The dialog's buttons exist only after show(), so the recoloring has to follow that call.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, ColorResIds.pokpok_blue))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, ColorResIds.pokpok_blue))
        di.dismiss()
    }
}
