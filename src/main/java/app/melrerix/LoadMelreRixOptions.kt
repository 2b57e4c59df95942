/*
 * Fills the lesson state with the localized texts of the child-learning question and one
 * unselected option per ChildLearningOption entry. LoadMelreRixOptions does the work in a single
 * update of stateFlow. LoadMelreRixOptionsCoroutine wraps that call so it can be launched as a
 * coroutine block, and it ignores the scope it receives.
 */
package app.melrerix

import children.ChildLearningOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadMelreRixOptions(
    val viewModel: LessonState,
) {
    suspend operator fun invoke() {
        // update re-runs the lambda if stateFlow changes concurrently, and copy keeps every other
        // field of the current state.
        viewModel.stateFlow.update { currentUiState ->
            val strings = viewModel.optionsMapper.fontSource
            currentUiState.copy(
                staticText =
                MelreRixStaticText(
                    nextOnboardingScreen = strings.getStringByName("continue_string"),
                    skipThisQuestion = strings.getStringByName("skip_this_question"),
                    title = strings.getStringByName("screen_personalized_child_learning_title"),
                    description = strings.getStringByName("screen_personalized_child_learning_description"),
                ),
                options =
                ChildLearningOption.entries.map {
                    // The when is an exhaustive expression over the enum with no else, so a new
                    // ChildLearningOption entry will not compile until it gets a string here.
                    val text =
                        when (it) {
                            ChildLearningOption.STEM ->
                                strings.getStringByName("screen_personalized_child_learning_option_1")
                            ChildLearningOption.PROBLEM_SOLVING ->
                                strings.getStringByName("screen_personalized_child_learning_option_2")
                            ChildLearningOption.CREATIVITY ->
                                strings.getStringByName("screen_personalized_child_learning_option_3")
                            ChildLearningOption.EMOTIONAL ->
                                strings.getStringByName("screen_personalized_child_learning_option_4")
                        }
                    Option(it, false, text)
                },
            )
        }
    }
}

/**
 * [LoadMelreRixOptions] as a launchable block, started by the LessonState constructor.
 */
class LoadMelreRixOptionsCoroutine(private val viewModel: LessonState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadMelreRixOptions(viewModel)()
}
