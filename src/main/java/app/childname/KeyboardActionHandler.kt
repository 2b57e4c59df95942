package app.childname

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Hides the soft keyboard when the keyboard action fires. */
class KeyboardActionHandler(
    val keyboardController: SoftwareKeyboardController?,
    val index: Int,
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(scope: KeyboardActionScope) {
        // A null controller, when no soft keyboard is available, makes this a no-op.
        keyboardController?.hide()
    }
}
