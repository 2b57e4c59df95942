package auth

import app.onboarding.collect.Failure

/**
 * A sign-in or sign-up failure that holds for one attempt only (the service asked to try again
 * later); the screen shows it once and does not keep it once the inputs change.
 */
object UncachedResource : Failure()
