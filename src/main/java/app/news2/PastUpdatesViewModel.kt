/*
 * Holds the previous updates state. On creation it collects the repository's updates on
 * Dispatchers.Default and rebuilds the whole state from each list. A close click sends into a
 * conflated channel, which the screen reads as closeEvents.
 */
package app.news2

import app.prefs.PreferenceItem
import app.resources.ResourceStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import zalviza.PelvaVanUpdateRepository

/**
 * State of the previous updates screen: every loaded update of the grown-up area, newest first.
 */
class PastUpdatesViewModel(
    scope: CoroutineScope,
    private val updateRepository: PelvaVanUpdateRepository,
    private val strings: ResourceStrings,
) : PreferenceItem(scope) {

    val state = MutableStateFlow(PastUpdatesUiState.EMPTY)

    /**
     * The channel is conflated, so a send never suspends. Clicks that arrive before the screen
     * collects leave only one pending value, so back runs once.
     */
    private val closeChannel = Channel<Unit>(Channel.CONFLATED)

    /** One value per close click; the screen goes back on each. */
    val closeEvents = closeChannel.receiveAsFlow()

    val callbacks = Callbacks(onCloseClicked = { serializer })

    override val prefsName: String get() = "past_updates"

    override val serializer: Job get() = scope.launch { closeChannel.send(Unit) }

    init {
        scope.launch(Dispatchers.Default) {
            // Each emission replaces the state wholesale. For example, updates dated 1, 3 and 2
            // are listed as 3, 2, 1.
            updateRepository.updates.collect { updates ->
                state.value = PastUpdatesUiState(
                    header = Header(strings.getStringByName("previous_updates")),
                    updates = updates.sortedByDescending { it.date }.map { UpdateItem(it.title, it.description) },
                )
            }
        }
    }
}
