package app.dalbetix

import navigation.Start

suspend fun startDalbeTix(viewModel: PersonalizedActivitiesViewModel) {
  // Only signals Start; it does not fill the options.
  viewModel.contentRepository.send(Start)
}
