/*
 * Assembles the log-out confirmation content: texts looked up by resource name, and two buttons
 * whose callbacks record the user's choice as an analytics event. Only the positive button also
 * runs the caller's log-out action, and ButtonClickListener dismisses the dialog after either
 * callback.
 */
package logout

import app.keys.AnalyticsTracker
import app.resources.ResourceStrings
import app.ui.dialog.DialogButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogOutDialogFactory(
    private val strings: ResourceStrings,
    private val analytics: AnalyticsTracker
) {
    /**
     * Both click handlers capture this scope, so it must still be active when a button is pressed,
     * or the launched logging is cancelled before it runs.
     */
    fun createParams(
        coroutineScope: CoroutineScope,
        onLogOut: (() -> Unit)?
    ): ConfirmationDialogParams {
        val title = strings.getStringByName("log_out_dialog_title")
        val message = strings.getStringByName("log_out_dialog_message")
        
        val positiveButton = DialogButton(
            text = strings.getStringByName("log_out_dialog_positive_button"),
            onClick = {
                coroutineScope.launch {
                    // The event is launched without being awaited, so onLogOut runs straight after
                    // the launch rather than after the event is sent.
                    analytics.logAnalyticsEvent(
                        "log_out_dialog",
                        mapOf("response" to "log_out")
                    )
                }
                onLogOut?.invoke()
            }
        )
        
        val negativeButton = DialogButton(
            text = strings.getStringByName("log_out_dialog_negative_button"),
            onClick = {
                coroutineScope.launch {
                    // Cancel only records the choice; nothing else happens here.
                    analytics.logAnalyticsEvent(
                        "log_out_dialog",
                        mapOf("response" to "cancel")
                    )
                }
            }
        )
        
        return ConfirmationDialogParams(
            title = title,
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            isCancellable = true
        )
    }
}
