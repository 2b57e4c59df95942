/*
 * Turns a fixed integer action code into one operation on an OnboardingEmailModel, packaged as a
 * no-argument function that can be handed to UI code as a callback. The code is chosen at
 * construction, so an instance runs the same action each time it is invoked. Most branches start a
 * coroutine in the model's own scope, so those actions are tied to that scope's lifetime rather
 * than to the caller.
 */
package app.emailsetup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EmailActionLauncher(
    private val _invoke: OnboardingEmailModel,
    private val _action: Int
) : () -> Unit {
    /**
     * Codes 0–4 and 6 launch on Dispatchers.Default in the model's scope and return at once. Code
     * 5 runs on the caller's thread, and any code outside 0–6 falls into SendOpenTermsOfService.
     */
    override fun invoke() {
        when (_action) {
            0 -> {
                val flag: OnboardingEmailModel = this._invoke
                flag.scope.launch(Dispatchers.Default) { MarkEmailSetupSkipped(flag).run() }
            }
            1 -> {
                val flag0: OnboardingEmailModel = this._invoke
                flag0.scope.launch(Dispatchers.Default) { CompleteEmailSetup(flag0).run() }
            }
            2 -> {
                val flag1: OnboardingEmailModel = this._invoke
                flag1.scope.launch(Dispatchers.Default) { SendSkipAction(flag1).run() }
            }
            3 -> {
                val flag2: OnboardingEmailModel = this._invoke
                // Codes 3 and 4 pass the action object itself as the coroutine block, while the
                // other launching branches build a runnable and call run inside a lambda.
                flag2.scope.launch(Dispatchers.Default, block = ToggleFlagAction(flag2))
            }
            4 -> {
                val flag3: OnboardingEmailModel = this._invoke
                flag3.scope.launch(Dispatchers.Default, block = ToggleSecondFlagAction(flag3))
            }
            5 -> {
                this._invoke.loadData()
            }
            6 -> {
                val flag4: OnboardingEmailModel = this._invoke
                flag4.scope.launch(Dispatchers.Default) { SendOpenPrivacyPolicy(flag4).run() }
            }
            else -> {
                val flag5: OnboardingEmailModel = this._invoke
                flag5.scope.launch(Dispatchers.Default) { SendOpenTermsOfService(flag5).run() }
            }
        }
    }
}
