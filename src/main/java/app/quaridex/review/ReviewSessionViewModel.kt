/*
 * Builds the review screen's state once from named string resources and holds the event flow and
 * the close callback. A close click emits ReviewClosed on the scope. Building the object also
 * starts StartupFlagCheck on that scope.
 */
package app.quaridex.review

import app.events.EventFlow
import app.keys.AnalyticsTracker
import app.prefs.PreferenceItem
import app.resources.ResourceStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import quaridex.QuaridexRequestedPersistence

/**
 * State of the Quaridex review screen ("Your request": what happens next). Once the Quaridex was
 * requested, [events] carries ReviewPromptEvent (StartupFlagCheck); a close click carries
 * [ReviewClosed].
 */
class ReviewSessionViewModel(
    scope: CoroutineScope,
    private val strings: ResourceStrings,
    val requestedFlag: QuaridexRequestedPersistence,
    private val analytics: AnalyticsTracker,
) : PreferenceItem(scope) {

    /**
     * The strings are looked up only once, when the object is built. The steps keep the blue, red,
     * yellow order that the screen's dots follow by index.
     */
    val state = MutableStateFlow(
        ReviewScreen(
            ReviewUiState(
                title = strings.getStringByName("screen_quaridex_review_title"),
                header = strings.getStringByName("screen_quaridex_blob_header"),
                steps = listOf(
                    strings.getStringByName("screen_quaridex_blue_blob"),
                    strings.getStringByName("screen_quaridex_red_blob"),
                    strings.getStringByName("screen_quaridex_yellow_blob"),
                ),
            )
        )
    )

    val events = EventFlow<Any>()

    val callbacks = ReviewCallbacks(onCloseClicked = { serializer })

    override val prefsName: String get() = "quaridex_review"

    /**
     * This is a getter, so every read launches a new coroutine on the Default dispatcher that
     * emits ReviewClosed. The close callback works just by reading this property.
     */
    override val serializer: Job get() = scope.launch(Dispatchers.Default) { events.emit(ReviewClosed) }

    init {
        scope.launch(Dispatchers.Default) { StartupFlagCheck(this@ReviewSessionViewModel)() }
    }
}

/** The review screen was closed. */
object ReviewClosed
