/*
 * Drives the cancellation-reason survey. On creation it loads localized texts and options into a
 * state flow. UI callbacks then switch option sets and store the selection and free text.
 * Submitting either logs analytics and loads the paywall, or, on close, emits an Initialized
 * event. Every state change goes through _uiState.update on Dispatchers.Default, and uiState and
 * stateAdapter are built on that same flow. The CTA and the skip button both end in
 * submitCancellation, which turns the repository's Either result into a PaywallLoaded or
 * PaywallError event.
 */
package app.subscription.cancellation

import app.events.SubscriptionEvent
import app.events.SubscriptionEventBus
import app.flow.ForwardingFlow
import app.keys.AnalyticsTracker
import app.keys.AnalyticsTracker.Companion.logEventWithoutProps
import app.prefs.PreferenceItem
import app.resources.CancellationResources
import paywall.remoteconfig.CalendarViewModel as PaywallRepository
import either.EitherLeft
import either.EitherRight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CancellationReasonViewModel(
    scope: CoroutineScope,
    private val events: SubscriptionEventBus,
    private val resources: CancellationResources,
    private val repository: PaywallRepository,
    private val analytics: AnalyticsTracker,
) : PreferenceItem(scope) {
    /**
     * Starts as EMPTY, so observers see blank texts and no options until the init coroutine's
     * update lands.
     */
    private val _uiState = MutableStateFlow(CancellationReasonUiState.EMPTY)
    @JvmField val uiState = _uiState
    @JvmField
    val stateAdapter = ForwardingFlow(_uiState)
    override val prefsName = "screen_subscription_management_cancellation_reason"

    init {
        // The update lambda copies from the current state, so a selection or typed text that
        // arrived before this runs is kept; only texts, option lists and the field hint are
        // written.
        scope.launch(Dispatchers.Default) {
            _uiState.update {
                // The same list backs both the full and the normal option sets.
                val normalOptions = listOf(
                    OptionItem(
                        id = CancellationReason.NOT_EDUCATIONAL,
                        text = resources.strings.getStringByName(key = "cancellation_reason_not_educational"),
                    ),
                    OptionItem(
                        id = CancellationReason.CHILD_NOT_INTERESTED,
                        text = resources.strings.getStringByName(key = "cancellation_reason_child_not_into_it"),
                    ),
                    OptionItem(
                        id = CancellationReason.GOOD_BUT_TOO_EXPENSIVE,
                        text = resources.strings.getStringByName(key = "cancellation_reason_too_expensive"),
                    ),
                    OptionItem(
                        id = CancellationReason.NOT_ENOUGH_CONTENT,
                        text = resources.strings.getStringByName(key = "cancellation_reason_not_enough_content"),
                    ),
                    OptionItem(
                        id = CancellationReason.CHILD_NOT_USING_AND_EXPENSIVE,
                        text = resources.strings.getStringByName(key = "cancellation_reason_does_not_use_it_enough"),
                    ),
                    OptionItem(
                        id = CancellationReason.OTHER,
                        text = resources.strings.getStringByName(key = "other"),
                    ),
                )
                // OTHER appears in both lists, so it stays visible and selected after the switch
                // to textInputOptions.
                it.copy(
                    staticText = StaticText(
                        title = resources.strings.getStringByName(key = "screen_cancellation_reason_title"),
                        ctaText = resources.strings.getStringByName(key = "next"),
                        skipAheadText = resources.strings.getStringByName(
                            key = "jump_ahead_without_feedback"
                        ),
                    ),
                    options = normalOptions,
                    normalOptions = normalOptions,
                    textInputOptions = listOf(
                        OptionItem(
                            id = CancellationReason.SEE_OTHER_OPTIONS,
                            text = resources.strings.getStringByName(key = "see_other_options"),
                        ),
                        OptionItem(
                            id = CancellationReason.OTHER,
                            text = resources.strings.getStringByName(key = "other"),
                        ),
                    ),
                    otherInputText = it.otherInputText.copy(
                        hint = resources.strings.getStringByName(key = "screen_cancellation_reason_text_field_hint")
                    )
                )
            }
        }
    }

    /**
     * Lambdas are passed by position, so their order must match CancellationCallbacks' parameters
     * as the inline names mark. Example: picking OTHER sets options to the two text-input items
     * with selection OTHER; then picking SEE_OTHER_OPTIONS restores the six normal items with
     * selection null.
     */
    @JvmField
    val actions = CancellationCallbacks(
        /* onCloseClicked = */ { serializer },
        /* onOptionSelected = */ { itemId ->
            scope.launch(Dispatchers.Default) {
                // update retries on concurrent changes, so a selection racing with text input or
                // the initial load does not drop either field. OTHER shows the text input options;
                // SEE_OTHER_OPTIONS goes back to the normal options and is stored as no selection.
                _uiState.update { state ->
                    state.copy(
                        options = if (itemId != CancellationReason.OTHER) state.normalOptions else state.textInputOptions,
                        selectedOptionId = if (itemId != CancellationReason.SEE_OTHER_OPTIONS) itemId else null,
                    )
                }
            }
        },
        /* onSkipAheadPressed = */ {
            // Skipping logs survey_skip with no properties and then takes the same submit path as
            // the CTA, without any survey_question event.
            scope.launch(Dispatchers.Default) {
                analytics.logEventWithoutProps("survey_skip")
                submitCancellation()
            }
        },
        /* onCtaPressed = */ {
            // Reads _uiState.value directly, so the label and text reflect the state when this
            // coroutine runs, not at the moment of the click.
            scope.launch(Dispatchers.Default) {
                // Analytics labels are fixed English texts, independent of the UI language.
                val question =
                    when (_uiState.value.selectedOptionId) {
                        // Each normal reason maps to one fixed label; anything else, including
                        // OTHER and no selection, is logged as "other".
                        CancellationReason.NOT_EDUCATIONAL -> {
                            "I don’t understand how it’s educational"
                        }

                        CancellationReason.CHILD_NOT_INTERESTED -> {
                            "My child just isn’t really into it"
                        }

                        CancellationReason.GOOD_BUT_TOO_EXPENSIVE -> {
                            "My child likes it, but it’s too expensive"
                        }

                        CancellationReason.NOT_ENOUGH_CONTENT -> {
                            "There isn’t enough content to play with"
                        }

                        CancellationReason.CHILD_NOT_USING_AND_EXPENSIVE -> {
                            "My child doesn’t use it enough considering how much it costs"
                        }

                        else -> {
                            "other"
                        }
                    }

                // custom_response is the raw text when it has any non-space character and null
                // otherwise. For example, "  " is sent as null, while " hi " is sent untrimmed. It
                // is sent whichever reason is selected.
                analytics.logAnalyticsEvent(
                    "survey_question",
                    mapOf(
                        "custom_response" to _uiState.value.otherInputText.text.takeIf { it.trim().isNotBlank() },
                        "question" to question,
                    )
                )

                // The event is logged before the paywall load starts, within the same coroutine.
                submitCancellation()
            }
        },
        /* onOtherTextInputChanged = */ { text ->
            scope.launch(Dispatchers.Default) {
                // Copies the existing field so the hint set at init is kept and only the text
                // changes, once per input change.
                _uiState.update { state -> state.copy(otherInputText = state.otherInputText.copy(text = text)) }
            }
        },
    )

    /**
     * Closing emits Initialized rather than submitting. onCloseClicked does not await the returned
     * Job; every read launches a new close.
     */
    override val serializer: Job
        get() = scope.launch(Dispatchers.Default) {
            events.emit(SubscriptionEvent.Initialized)
        }

    /**
     * Suspends until loadPaywall returns, then emits exactly one event: PaywallLoaded carrying the
     * right value, or PaywallError, which carries nothing from the left value.
     */
    suspend fun submitCancellation() {
        when (val result = repository.loadPaywall()) {
            is EitherRight -> events.emit(SubscriptionEvent.PaywallLoaded(result.value))
            is EitherLeft -> events.emit(SubscriptionEvent.PaywallError)
        }
    }
}
