package app.session.flow

import com.google.firebase.database.FirebaseDatabase

class DatabaseHolder {
    lateinit var firebaseDb: FirebaseDatabase

    fun database(): FirebaseDatabase {
        // Setup is tried on each call until one attempt succeeds. After that, the stored instance
        // is reused.
        if (!::firebaseDb.isInitialized) {
            try {
                firebaseDb = FirebaseDatabase.getInstance()
                firebaseDb.setPersistenceEnabled(true)
            } catch (e: Throwable) {
                // a failed setup leaves the property unset; the original error is then passed on
                if (!::firebaseDb.isInitialized) throw e
            }
        }
        return firebaseDb
    }
}
