package app.subscription.cancellation

/**
 * Answers of the cancellation reason screen. The first five are the listed reasons (ReasonOrdinalMap
 * covers them by ordinal); OTHER opens the free-text input and SEE_OTHER_OPTIONS goes back from it
 * to the list.
 */
enum class CancellationReason {
    NOT_EDUCATIONAL,
    CHILD_NOT_INTERESTED,
    GOOD_BUT_TOO_EXPENSIVE,
    NOT_ENOUGH_CONTENT,
    CHILD_NOT_USING_AND_EXPENSIVE,
    OTHER,
    SEE_OTHER_OPTIONS,
}
