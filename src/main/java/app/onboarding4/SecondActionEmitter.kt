/*
 * Each emit call sends HideEvent through the view model's repository.
 */
package app.onboarding4

import onboardingevents.HideEvent

class SecondActionEmitter(
    private val viewModel: ProgressAnimationViewModel
) {
    suspend fun emit() {
        viewModel.repository.emit(HideEvent)
    }
}
