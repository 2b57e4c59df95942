/*
 * A Failure that carries the message from a Firestore write that threw.
 */
package app.firestore.datasource

import app.onboarding.collect.Failure

data class FireStoreWriteFailure(val message: String) : Failure(message)
