package app.dalbetix

import kotlinx.coroutines.flow.getAndUpdate
import onboarding.ChildActivity

suspend fun loadOptions(viewModel: PersonalizedActivitiesViewModel) {
  // getAndUpdate may run this lambda more than once if the state changes concurrently.
  viewModel.stateFlow.getAndUpdate { currentState ->
    val resources = viewModel.progressTracker.resources
    // One unselected option per ChildActivity entry, in declaration order, so reloading clears any
    // earlier selection.
    val options =
      ChildActivity.entries.map { childActivity ->
        Option(
          id = childActivity,
          isSelected = false,
          text =
            when (childActivity) {
              // The when has no else branch, so a new ChildActivity entry will not compile until
              // it gets a string here.
              ChildActivity.CREATIVE_ACTIVITIES ->
                resources.getStringByName("screen_personalized_child_activities_option_1")
              ChildActivity.OUTDOOR_ACTIVITIES ->
                resources.getStringByName("screen_personalized_child_activities_option_2")
              ChildActivity.BOOKS ->
                resources.getStringByName("screen_personalized_child_activities_option_3")
              ChildActivity.GADGETS ->
                resources.getStringByName("screen_personalized_child_activities_option_4")
              ChildActivity.MUSIC ->
                resources.getStringByName("screen_personalized_child_activities_option_5")
              ChildActivity.SPORTS ->
                resources.getStringByName("screen_personalized_child_activities_option_6")
            }
        )
      }
    // Only texts and options change. maxNumberOfChoices and isCtaEnabled keep their current
    // values.
    currentState.copy(
      staticText =
        StaticText(
          ctaText = resources.getStringByName("continue_string"),
          skipText = resources.getStringByName("skip_this_question"),
          title = resources.getStringByName("screen_personalized_child_activities_title"),
          description = resources.getStringByName("screen_personalized_child_activities_description")
        ),
      options = options
    )
  }
}
