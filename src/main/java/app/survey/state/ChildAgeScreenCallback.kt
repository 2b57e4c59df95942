/*
 * Turns one button index into a no-argument action on the survey view model. Index 0 launches
 * reportChildAgeContinuation on Dispatchers.Default in the view model's scope. Every index other
 * than 0 and 1 launches resetSurveyContinuation the same way.
 */
package app.survey.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChildAgeScreenCallback(

    private val viewModel: SurveyViewModel,
    private val index: Int

) : () -> Unit {

    override fun invoke() {
        // 0 is continue, 1 is close (the holder's back job), and any other index skips the question.
        when (index) {

            0 -> {
                (viewModel.scope as CoroutineScope).launch(Dispatchers.Default) {
                    reportChildAgeContinuation(viewModel)
                }
            }

            1 -> {
                viewModel.serializer
            }

            else -> {

                (viewModel.scope as CoroutineScope).launch(Dispatchers.Default) {
                    resetSurveyContinuation(viewModel)
                }
            }
        }
    }
}
