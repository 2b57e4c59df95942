package app.feature.paywall

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselAutoScroll(
    val screen: PaywallScreen,
    val pageIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits three seconds before the first advance, then advances every three seconds until
        // cancelled.
        delay(3000L)
        while (true) {
            // Moves to the next page, wrapping around; an empty list falls back to 0
            pageIndex.intValue = runCatching {
                (pageIndex.intValue + 1) % screen.uiState.staticText.headerTitles.size
            }.getOrNull() ?: 0
            delay(3000L)
        }
    }
}
