/*
 * Toggles the selection of the option whose id matches the one passed in, and recomputes whether
 * the CTA is enabled.
 */
package app.dalbetix

import kotlinx.coroutines.flow.getAndUpdate

suspend fun updateOption(viewModel: PersonalizedActivitiesViewModel, option: Option) {
  viewModel.stateFlow.getAndUpdate { currentState ->
    if (
      currentState.options.count { it.isSelected } < currentState.maxNumberOfChoices ||
        option.isSelected
    ) {

      val newOptions =
        currentState.options.map {
          it.copy(isSelected = if (it.id == option.id) !it.isSelected else it.isSelected)
        }
      currentState.copy(
        options = newOptions,
        isCtaEnabled = newOptions.any(Option::isSelected)
      )
    } else currentState
  }
}
