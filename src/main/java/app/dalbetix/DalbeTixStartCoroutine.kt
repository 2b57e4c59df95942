package app.dalbetix

import app.navigation.NavigateBack
import kotlinx.coroutines.CoroutineScope

suspend fun startDalbeTix(viewModel: PersonalizedActivitiesViewModel) {
  // Only signals going back; it does not fill the options.
  viewModel.contentRepository.emit(NavigateBack)
}

/**
 * [startDalbeTix] as a launchable block, started by PersonalizedActivitiesViewModel.getSerializer.
 */
class StartLoadingCoroutine(private val viewModel: PersonalizedActivitiesViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = startDalbeTix(viewModel)
}
