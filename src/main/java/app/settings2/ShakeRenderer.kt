package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ShakeRenderer(
    private val node: ParentalGateScreen,
    private val shake: u.c_2,
    private val bg: Long,
    private val yearOfBirthNumbers: MutableState<List<Int>>,
    private val callbacks: Callbacks,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Passes shake, bg, the year state and callbacks straight through to showContent.
        node.showContent(shake, bg, yearOfBirthNumbers, callbacks)
    }
}
