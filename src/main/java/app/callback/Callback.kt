package app.callback

import app.welcome.personalized.SelectionUpdater
import app.welcome.personalized.WelcomeStateHolder
import children.FamilySupportOption

/**
 * Option click of the personalized family-support screen: selects the tapped option (or clears it
 * when it was selected), see SelectionUpdater. [kind] is the index R8 gave this lambda; it does not
 * change the action.
 */
class Callback(
    private val owner: WelcomeStateHolder,
    private val kind: Int,
) : (FamilySupportOption) -> Unit {
    override fun invoke(optionId: FamilySupportOption) {
        val option = owner.stateFlow.value.options.firstOrNull { it.optionId == optionId } ?: return
        SelectionUpdater(owner, option).update()
    }
}
