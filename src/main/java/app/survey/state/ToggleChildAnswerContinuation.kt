package app.survey.state

import app.survey.state.SurveyViewModel
import kotlinx.coroutines.flow.update

/**
 * Runs inside update, which can rerun the lambda under concurrent writes, so it must stay
 * side-effect free.
 */
fun surveySetChildAgeOptionsContinuation(viewModel: SurveyViewModel, option: ChildAgeOptions) {
    // Toggling one option leaves the others as they are, so several
    // options can be selected at the same time.
    viewModel.state.update { current ->
        val next = current.options.map { o ->
            if (o.id == option.id) ChildAgeOptions(o.id, o.displayName, !o.isSelected) else o
        }
        current.copy(options = next)
    }
}
