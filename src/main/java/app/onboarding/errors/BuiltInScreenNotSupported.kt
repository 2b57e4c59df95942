package app.onboarding.errors

import app.onboarding.collect.Failure

/** The step is a built-in screen, which has no webview page to load. */
object BuiltInScreenNotSupported : Failure("Built in screen not supported")
