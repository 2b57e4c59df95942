/*
 * Unlocks the gate at once whenever the configured gate mode is anything other than NONE.
 */
package app.settings2

import config.AppConfig
import config.GateMode

class ShowGateIfNeededCoroutine(private val owner: ParentalGateViewModel) {
	suspend fun invokeSuspend() {
		if (AppConfig.gateMode != GateMode.NONE) {
			ParentalGateViewModel.unlock(owner)
		}
	}
}
