/*
 * Builds and shows a dialog from a ConfirmationDialogParams passed as Any. Only the buttons that
 * are set are added, and both buttons are recoloured once the dialog is shown.
 */
package logout

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import app.resources.ColorResIds
import app.ui.lambdas.DialogBuilder
object ConfirmationDialog {
    /**
     * Returns null and shows nothing when context is null. An args value that is null or not
     * ConfirmationDialogParams throws at the cast.
     */
    fun show(context: Context?, args: Any?): Unit? =
        context?.let { ctx ->
            val params = args as ConfirmationDialogParams

            DialogBuilder(ctx).apply {
                setTitle(params.title)
                setMessage(params.message)
                setCancelable(true)

                params.positiveButton?.let { button ->
                    setPositiveButton(button.text, ButtonClickListener(button, 0))
                }

                params.negativeButton?.let { button ->
                    setNegativeButton(button.text, ButtonClickListener(button, 1))
                }

                create().apply {
                    show()
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(ctx, ColorResIds.pokpok_blue)
                    )
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(ctx, ColorResIds.pokpok_blue)
                    )
                }
            }
            // Unit is the let result, so a shown dialog yields Unit and a null context yields
            // null.
            Unit
        }
}
