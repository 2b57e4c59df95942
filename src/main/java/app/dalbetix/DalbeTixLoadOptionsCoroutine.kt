/*
 * Fills the activity-choice screen state with one unselected option per ChildActivity entry, plus
 * the title, subtitle, continue and skip texts. All texts are looked up by resource name. The
 * update runs through the state flow's getAndUpdate, so the block may run more than once if
 * another update races with it. The selection limit and the CTA flag are left as they were.
 */
package app.dalbetix

import activities.ChildActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate

suspend fun loadOptions(viewModel: PersonalizedActivitiesViewModel) {
  viewModel.stateFlow.getAndUpdate { currentState ->
    val resources = viewModel.progressTracker.resources
    // Options follow the enum's declaration order, and any earlier selection is reset to false.
    // The when is exhaustive, so a new ChildActivity entry will not compile until it has a text.
    val options =
      ChildActivity.entries.map { childActivity ->
        Option(
          id = childActivity,
          isSelected = false,
          text =
            when (childActivity) {
              ChildActivity.ARTS ->
                resources.getStringByName("screen_personalized_child_activities_option_1")
              ChildActivity.EXPLORATION ->
                resources.getStringByName("screen_personalized_child_activities_option_2")
              ChildActivity.STORYTELLING ->
                resources.getStringByName("screen_personalized_child_activities_option_3")
              ChildActivity.BUILDING ->
                resources.getStringByName("screen_personalized_child_activities_option_4")
              ChildActivity.MUSIC ->
                resources.getStringByName("screen_personalized_child_activities_option_5")
              ChildActivity.DRESSUP ->
                resources.getStringByName("screen_personalized_child_activities_option_6")
            }
        )
      }
    // Only the static text and options change; maxNumberOfChoices and isCtaEnabled keep their
    // current values.
    currentState.copy(
      staticText =
        StaticText(
          ctaText = resources.getStringByName("continue_string"),
          skipText = resources.getStringByName("skip_this_question"),
          title = resources.getStringByName("screen_personalized_child_activities_title"),
          subtitle = resources.getStringByName("screen_personalized_child_activities_description")
        ),
      options = options
    )
  }
}

/**
 * [loadOptions] as a launchable block, started by the PersonalizedActivitiesViewModel constructor.
 */
class InitCoroutine(private val viewModel: PersonalizedActivitiesViewModel) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored; loading runs in whichever coroutine calls this.
   */
  override suspend fun invoke(scope: CoroutineScope) = loadOptions(viewModel)
}
