/*
 * Reads the selected option ids from the current state. It then stores them, mirrors them into the
 * in-memory selection and logs them as an onboarding answer before requesting the next step.
 */
package app.dalbetix

import navigation.LaunchNextStep
import app.events.send

suspend fun saveSelection(viewModel: PersonalizedActivitiesViewModel) {
  val selectedIds = viewModel.stateFlow.value.options.filter(Option::isSelected).map(Option::id)
  viewModel.preferencesStore.childActivityStorage.save(selectedIds)
  viewModel.preferencesStore.selectedActivities.value = selectedIds
  viewModel.eventLogger.submitOnboardingAnswer(
    "child-activities-question",
    selectedIds.map { it.id }
  )
  viewModel.contentRepository.send(LaunchNextStep)
}
