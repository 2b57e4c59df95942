package app.auth

/**
 * Whether the user agreed to receive promotional emails; absent until the user has answered.
 */
class ConsentPreference(key: String) : StoredPreference(key)
