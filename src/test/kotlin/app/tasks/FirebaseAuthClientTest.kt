/*
 * Runs FirebaseAuth calls and hands each task's exception to FirebaseAuthClient.mapError, checking
 * which AuthFailure each refusal becomes. This class uses no Robolectric runner.
 */
package app.tasks

import app.auth.AuthFailure
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test

class FirebaseAuthClientTest {
    private val auth = FirebaseAuth.getInstance()
    private val client = FirebaseAuthClient()

    @Test
    fun serviceRefusalsMapToTheFailuresTheScreensExplain() {
        // Creates the account that the later calls collide with, then signs out so that the
        // sign-ins start signed out.
        auth.createUserWithEmailAndPassword("known@example.com", "secret12")
        auth.signOut()
        fun failureOf(task: com.google.android.gms.tasks.Task<*>) = client.mapError(task.exception)
        assertTrue(failureOf(auth.signInWithEmailAndPassword("known@example.com", "wrong99")) is AuthFailure.WrongCredentials)
        // An unknown email maps to the same WrongCredentials as a wrong password.
        assertTrue(failureOf(auth.signInWithEmailAndPassword("nobody@example.com", "secret12")) is AuthFailure.WrongCredentials)
        assertTrue(failureOf(auth.signInWithEmailAndPassword("not-an-email", "secret12")) is AuthFailure.InvalidEmailFormat)
        assertTrue(failureOf(auth.createUserWithEmailAndPassword("known@example.com", "secret12")) is AuthFailure.EmailAlreadyInUse)
        // A five-character password is refused as weak.
        assertTrue(failureOf(auth.createUserWithEmailAndPassword("new@example.com", "12345")) is AuthFailure.WeakPassword)
        // An exception that is not a service refusal falls back to Generic.
        assertTrue(client.mapError(IllegalStateException("boom")) is AuthFailure.Generic)
    }
}
