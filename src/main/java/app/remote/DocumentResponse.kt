package app.remote

/** A document read from the Firebase database. */
typealias DocumentResponse = com.google.firebase.database.DataSnapshot
