/*
 * Writes the screen's three texts into the view model's UI state, keeping every other field of the
 * current state.
 */
package talsatra

import app.resources.getString
import kotlinx.coroutines.CoroutineScope

class StaticTextUpdateCoroutine(private val viewModel: TalsaTraViewModel) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val flow = viewModel.uiState
		var value: UiState
		var updated: UiState
		// If another writer changes uiState between the read and compareAndSet, the set fails and
		// the loop rereads both state and strings, so no concurrent update is lost.
		do {
			value = flow.value
			val strings = viewModel.textRepository.strings
			val ctaText = strings.getString("continue_string", emptyArray<Any>())
			val headerSubtitle = strings.getString("screen_personalized_child_explainer_description")
			val headerTitle = strings.getString("screen_personalized_child_explainer_title")
			updated = value.copy(staticText = StaticText(headerTitle, headerSubtitle, ctaText))
		} while (!flow.compareAndSet(value, updated))
	}
}
