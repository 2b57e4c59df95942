package app.settings2

/**
 * State of the parental gate screen.
 *
 * @param texts title, subtitle and confidentiality notice shown beside the keypad
 * @param error pending wrong-entry event; the screen shakes, clears the input and then consumes it
 * @param hasGateMode true when AppConfig.gateMode is not NONE, which enables the skip tap
 */
data class GateUiState(
    val texts: GateStrings,
    val error: GateEvent?,
    val hasGateMode: Boolean,
) {
    companion object {
        /**
         * Blank texts, no pending event and no skip until the view model has loaded the texts.
         */
        @JvmField
        val INITIAL = GateUiState(GateStrings("", "", ""), null, false)

        /** The same as [INITIAL]. */
        val Default: GateUiState get() = INITIAL
    }
}

/**
 * Gate copy: the title, the subtitle asking for the birth year, and the notice that the answer is
 * confidential.
 */
data class GateStrings(
    val title: String,
    val subtitle: String,
    val confidentialInformationNotice: String,
)

/**
 * One-off events of the gate screen, held in [GateUiState.error] until consumed.
 */
sealed interface GateEvent

/**
 * The entered birth year was rejected.
 */
data object GateError : GateEvent

/**
 * Click handler of a gate button.
 */
typealias Action = () -> Unit

/**
 * Submit handler; receives the digits entered so far.
 */
typealias SubmitAction = (List<Int>) -> Unit

/*
 * The names the gate screen reads its state under.
 */
val GateUiState.event: GateEvent? get() = error
val GateUiState.stateEvent: GateEvent? get() = error
val GateUiState.skipEnabled: Boolean get() = hasGateMode
val GateUiState.question: GateStrings get() = texts
val GateStrings.content: String get() = subtitle
val GateStrings.footer: String get() = confidentialInformationNotice
