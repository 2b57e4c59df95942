package billing2

/** Period the user's active purchases are in; FREE when there is no active purchase. */
enum class TrialStatus { FREE, TRIAL, INTRO, NORMAL }
