/*
 * Sends a next-step request without saving or logging the selection.
 */
package app.dalbetix

import navigation.LaunchNextStep
import app.events.send

suspend fun goToNext(viewModel: PersonalizedActivitiesViewModel) {
  viewModel.contentRepository.send(LaunchNextStep)
}
