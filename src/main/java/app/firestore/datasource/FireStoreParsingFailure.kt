package app.firestore.datasource

import app.onboarding.collect.Failure

/**
 * Failure carrying the text of a parse error; equality compares only message.
 */
data class FireStoreParsingFailure(val message: String) : Failure(message)

/** The same failure under the spelling the token data source imports. */
typealias FirestoreParsingFailure = FireStoreParsingFailure
