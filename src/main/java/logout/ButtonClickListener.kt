/*
 * Runs a dialog button's optional callback and then dismisses the dialog; both kind values take
 * the same path.
 */
package logout

import android.content.DialogInterface
import app.ui.dialog.DialogButton

class ButtonClickListener(
    private val button: DialogButton,
    private val kind: Int
) : DialogInterface.OnClickListener {
    
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                button.onClick?.invoke()
                di.dismiss()
            }
            else -> {
                button.onClick?.invoke()
                di.dismiss()
            }
        }
    }
}
