package app.session.store

import app.preferences.PreferenceStore

/**
 * Holds the store of the session count, which SessionManager reads and increments under the
 * session_number_persistence key.
 */
class SessionNumberStore(store: PreferenceStore) {
    val preferences: Lazy<PreferenceStore> = lazyOf(store)
}
