/*
 * Adapts a two-argument callback into a coroutine launched on Dispatchers.Default, with variant
 * choosing both the receiver's expected type and the coroutine to run. Variants 0 and 1 need a
 * RegisterViewModel receiver, and 2 and above need a SignInPresenter; the first argument must be a
 * Boolean and the second a String.
 */
package app.login.ui

import app.login.SignInPresenter
import app.login.ValidateLoginInputCoroutine
import app.login.ValidateSignUpInputCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterEventAdapter(
    private val receiver: Any,
    private val variant: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                // The casts run before any launch, so a wrong argument or receiver type throws in
                // the caller's thread rather than inside the coroutine.
                val flag = p1 as Boolean
                val text = p2 as String
                val vm = receiver as RegisterViewModel
                vm.scope.launch(Dispatchers.Default) {
                    // The coroutine object is built and then invoked with the launched scope as
                    // its argument.
                    ApplyPromoCodeSuspend(flag, vm, text)(this)
                }
            }
            1 -> {
                val flag = p1 as Boolean
                val text = p2 as String
                val vm = receiver as RegisterViewModel
                vm.scope.launch(Dispatchers.Default) {
                    PromotionConsentCoroutine(flag, vm, text)(this)
                }
            }
            2 -> {
                val flag = p1 as Boolean
                val text = p2 as String
                val presenter = receiver as SignInPresenter
                // This coroutine is launched in the presenter's scope rather than a view model's.
                presenter.scope.launch(Dispatchers.Default) {
                    ValidateLoginInputCoroutine(flag, presenter, text)
                }
            }
            else -> {
                val flag = p1 as Boolean
                val text = p2 as String
                val presenter = receiver as SignInPresenter
                presenter.scope.launch(Dispatchers.Default) {
                    ValidateSignUpInputCoroutine(flag, presenter, text)
                }
            }
        }
    }
}
