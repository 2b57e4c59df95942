package auth

import app.onboarding.collect.Failure

/**
 * A sign-in or sign-up failure caused by the connection, not by what was typed; the screen shows
 * it once and does not keep it once the inputs change.
 */
object TransientResource : Failure()
