/*
 * A no-argument callback: kind 0 calls the owner's close handler, and any other kind launches a
 * SecondActionEmitter on the owner's scope using Dispatchers.Default.
 */
package app.onboarding4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonalizedProgressAction(
    private val owner: ProgressAnimationViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.onCloseClicked()
            else -> {
                owner.scope.launch(Dispatchers.Default) { SecondActionEmitter(owner).emit() }
            }
        }
    }
}
