package app.session.flow

class DatabaseHolder {
    lateinit var firebaseDb: S4.e_2

    fun database(): S4.e_2 {
        // Setup is tried on each call until one attempt succeeds. After that, the stored instance
        // is reused.
        if (!::firebaseDb.isInitialized) {
            try {
                firebaseDb = o3.e_2.k0()
                firebaseDb.b()
            } catch (e: Throwable) {
                // a failed setup leaves the property unset; reading it below then throws
            }
        }
        return firebaseDb
    }
}
