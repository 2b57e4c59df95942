package app.dalbetix

import app.navigation.NavigateNext

suspend fun goToNext(viewModel: PersonalizedActivitiesViewModel) {
  // Moves on without storing any selection, unlike saveSelection.
  viewModel.contentRepository.emit(NavigateNext)
}
