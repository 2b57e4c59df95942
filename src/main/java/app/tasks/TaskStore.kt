package app.tasks

/**
 * Whether someone is signed in with an account (Firebase Auth): the onboarding skips its login and
 * register steps and labels its auth button from this.
 */
class TaskStore(private val authClient: FirebaseAuthClient) {
    suspend fun isSignedIn(): Boolean = authClient.auth.currentUser != null
}
