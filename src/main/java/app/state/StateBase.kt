package app.state

/** Base of the events an onboarding flow sends to its navigation handler (ReferralStateBase). */
abstract class StateBase
