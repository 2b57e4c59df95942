package app.dalbetix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DalbeTixCallback(
  private val viewModel: PersonalizedActivitiesViewModel,
  private val index: Int,
) : () -> Unit {

  // 0: start loading, 1: save the selection, otherwise: go to the next step
  override fun invoke() {
    when (index) {
      0 -> viewModel.startLoading()
      // Saving and moving on are suspend functions, so they are launched in the view model's
      // scope.
      1 -> viewModel.scope.launch(Dispatchers.Default) { saveSelection(viewModel) }
      else -> viewModel.scope.launch(Dispatchers.Default) { goToNext(viewModel) }
    }
  }
}
