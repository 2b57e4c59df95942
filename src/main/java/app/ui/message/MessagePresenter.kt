package app.ui.message

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message to the user (for example the logged-out message) as a toast.
 */
class MessagePresenter {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
