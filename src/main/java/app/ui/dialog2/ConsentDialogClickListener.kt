package app.ui.dialog2

import android.content.DialogInterface
import androidx.lifecycle.LifecycleCoroutineScope
import app.navigation.NavigationCallback
import app.review.ReviewPrompt
import app.review.feedbackEnabledCoroutine
import app.review.setFeedbackEnabledCoroutine
import app.review.FeedbackPrompt
import kotlinx.coroutines.launch

/**
 * Click listener shared by several dialogs; [kind] selects the behaviour.
 *
 * kind 0 = item chooser: [arg1] items, [arg2] privacy policy action, [arg3] terms of service action
 * kind 1 = [arg1] scope, [arg2] callback, [arg3] [ReviewPrompt]; launches feedbackEnabledCoroutine
 * other  = [arg1] scope, [arg2] callback, [arg3] [FeedbackPrompt]; launches setFeedbackEnabledCoroutine
 */
internal class ConsentDialogClickListener(
    private val arg1: Any,
    private val arg2: () -> Unit,
    private val arg3: Any,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    /**
     * The casts below are unchecked, so a kind that does not match its argument types fails with
     * ClassCastException only when the dialog is clicked, not when the listener is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(dlg: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val items = arg1 as Array<DialogItem>
                val onPrivacyPolicyClick = arg2
                val onTermsOfServiceClick = arg3 as () -> Unit
                // which is the clicked position and indexes items directly; ids other than these
                // two do nothing.
                when (items[which].id) {
                    "privacy_policy" -> onPrivacyPolicyClick.invoke()
                    "terms_of_service" -> onTermsOfServiceClick.invoke()
                }
            }
            1 -> {
                val scope = arg1 as LifecycleCoroutineScope
                val onNavigate = arg2
                val viewModel = arg3 as ReviewPrompt
                // The launched coroutine is not awaited, so navigation and dismissal happen while
                // it may still be running.
                scope.launch { feedbackEnabledCoroutine(viewModel) }
                onNavigate.invoke()
                dlg.dismiss()
            }
            else -> {
                val scope = arg1 as LifecycleCoroutineScope
                val onNavigate = arg2
                val viewModel = arg3 as FeedbackPrompt
                // As in kind 1, the coroutine may still be running after navigation and dismissal.
                scope.launch { setFeedbackEnabledCoroutine(viewModel) }
                onNavigate.invoke()
                dlg.dismiss()
            }
        }
    }
}
