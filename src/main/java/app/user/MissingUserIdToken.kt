package app.user

import app.onboarding.collect.Failure

/**
 * A stored user-id document lacks its user id or its token.
 */
object MissingUserIdToken : Failure("Missing user id or token")
