package app.settings2

import android.view.View
import androidx.compose.runtime.MutableState

class AnimatedVisibilityCoroutine(
    private val host: ParentalGateScreen,
    private val duration: MutableState<e0.r_2>,
    private val item: Long,
    private val shake: u.c_2,
    private val view: View,
    private val bg: MutableState<List<Int>>,
    private val callbacks: Long,
    private val content: Callbacks,
    private val enabled: MutableState<Boolean>,
) {
    suspend operator fun gg.E_2.invoke() {
        // Returns without doing anything when no event is pending.
        val event = host.uiState.event ?: return
        when (event) {
            GateStateReset -> {
                // Enabled stays false while duration switches from item to callbacks and the
                // entered years are cleared.
                enabled.value = false
                duration.value = e0.r_2(item)
                m3.a_2.L(
                    shake,
                    view
                )
                bg.value = emptyList()
                duration.value = e0.r_2(callbacks)
                enabled.value = true

                // The event is consumed only after every reset step above has run.
                content.consumeStateEvent()
            }
        }
    }
}
