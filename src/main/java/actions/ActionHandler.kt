package actions

import app.dalbetix.Option
import app.dalbetix.PersonalizedActivitiesViewModel
import app.dalbetix.updateOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Option tile click of the personalized child-activities screen: toggles the option in the view
 * model's state (see updateOption). [kind] is the index R8 gave this lambda; it does not change
 * the action.
 */
class ActionHandler(
    private val viewModel: PersonalizedActivitiesViewModel,
    private val kind: Int,
) : (Option) -> Unit {
    override fun invoke(option: Option) {
        viewModel.scope.launch(Dispatchers.Default) { updateOption(viewModel, option) }
    }
}
