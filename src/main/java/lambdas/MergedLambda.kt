package lambdas

import app.melrerix.LessonState
import app.melrerix.Option
import app.melrerix.UpdateSelectedQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Option tile click of the personalized child-learning screen: toggles the option (see
 * UpdateSelectedQuestion). [kind] is the index R8 gave this lambda; it does not change the action.
 */
class MergedLambda(
    private val owner: LessonState,
    private val kind: Int,
) : (Option) -> Unit {
    override fun invoke(option: Option) {
        owner.scope.launch(Dispatchers.Default) { UpdateSelectedQuestion(owner, option)() }
    }
}
