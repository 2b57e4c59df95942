package app.tasks

import android.util.Log
import app.auth.AuthFailure
import app.onboarding.collect.Failure
import com.google.android.gms.tasks.Task
import auth.TransientResource
import auth.UncachedResource
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.FirebaseUser
import com.zenladex.data.authentication.firebase.FirebaseAuthUserEntity
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * Email and password accounts over Firebase Auth. Every call answers with a result whose left side
 * is an [AuthFailure] mapped from the service's exception.
 */
class FirebaseAuthClient {
    val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * The signed-in user as last read by [refreshCurrentUser]; null when nobody is signed in.
     */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    /**
     * The signed-in user, emitted now and on every sign-in and sign-out; signed out is a left
     * [AuthFailure.NotSignedIn].
     */
    val authStateFlow: Flow<Result<Failure, FirebaseAuthUserEntity>> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener {
            refreshCurrentUser()
            trySend(currentUserResult())
        }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    /**
     * [loginContext] says where the sign-in was started from; it only goes to the log.
     */
    suspend fun signInWithEmail(
        email: String,
        password: String,
        loginContext: String,
    ): Result<Failure, FirebaseAuthUserEntity> {
        Log.d(TAG, "Signing in from $loginContext")
        return awaitTask(auth.signInWithEmailAndPassword(email.trim(), password), TaskResumeListener.AUTH_RESULT_RESULT)
    }

    suspend fun signUpWithEmail(
        email: String,
        password: String,
        loginContext: String,
    ): Result<Failure, FirebaseAuthUserEntity> {
        Log.d(TAG, "Creating an account from $loginContext")
        return awaitTask(auth.createUserWithEmailAndPassword(email.trim(), password), TaskResumeListener.AUTH_RESULT_RESULT)
    }

    suspend fun sendPasswordResetEmail(email: String): Result<Failure, Unit> =
        awaitTask(auth.sendPasswordResetEmail(email.trim()), TaskResumeListener.UNIT_RESULT)

    /**
     * Confirms [currentPassword] by re-authenticating, then sets [newPassword]. A wrong current
     * password is reported as [AuthFailure.CurrentPasswordNotValid].
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Result<Failure, Unit> {
        val user = auth.currentUser ?: return EitherLeft(AuthFailure.NotSignedIn)
        val email = user.email ?: return EitherLeft(AuthFailure.NotSignedIn)
        val reauthenticated: Result<Failure, Unit> =
            awaitTask(user.reauthenticate(EmailAuthProvider.getCredential(email, currentPassword)), TaskResumeListener.UNIT_RESULT)
        if (reauthenticated is EitherLeft) {
            val failure = reauthenticated.value
            return EitherLeft(if (failure is AuthFailure.WrongCredentials) AuthFailure.CurrentPasswordNotValid(failure.errorMessage) else failure)
        }
        return awaitTask(user.updatePassword(newPassword), TaskResumeListener.UNIT_RESULT)
    }

    fun signOut() {
        auth.signOut()
        refreshCurrentUser()
    }

    /**
     * Asks for a new ID token of the signed-in user; does nothing when nobody is signed in.
     */
    suspend fun refreshToken() {
        val user = auth.currentUser ?: return
        try {
            user.getIdToken(true).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Token refresh failed: ${e.message}")
        }
    }

    fun refreshCurrentUser() {
        currentUser = auth.currentUser
    }

    fun currentUserResult(): Result<Failure, FirebaseAuthUserEntity> {
        val user = currentUser ?: return EitherLeft(AuthFailure.NotSignedIn)
        return EitherRight(FirebaseAuthUserEntity(user.uid, user.email))
    }

    /**
     * The failure shown for [exception]: the service's exception types, by what they mean to
     * the user (a lost connection is auth.TransientResource, too many requests
     * auth.UncachedResource).
     */
    fun mapError(exception: Exception?): Failure {
        val message = exception?.message
        return when (exception) {
            is FirebaseAuthWeakPasswordException -> AuthFailure.WeakPassword(message)
            is FirebaseAuthInvalidCredentialsException ->
                if (exception.errorCode == "ERROR_INVALID_EMAIL") AuthFailure.InvalidEmailFormat(message)
                else AuthFailure.WrongCredentials(message)
            is FirebaseAuthInvalidUserException ->
                if (exception.errorCode == "ERROR_USER_DISABLED") AuthFailure.AccountDisabled(message)
                else AuthFailure.WrongCredentials(message)
            is FirebaseAuthUserCollisionException -> AuthFailure.EmailAlreadyInUse(message)
            is FirebaseAuthRecentLoginRequiredException -> AuthFailure.CurrentPasswordNotValid(message)
            is FirebaseNetworkException -> TransientResource
            is FirebaseTooManyRequestsException -> UncachedResource
            else -> AuthFailure.Generic(message)
        }
    }

    /**
     * Suspends until [task] completes; [kind] is one of the TaskResumeListener kinds and says
     * whether the result is Unit or the signed-in user.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitTask(task: Task<*>, kind: Int): Result<Failure, T> =
        suspendCoroutine { continuation ->
            (task as Task<Any?>).addOnCompleteListener(TaskResumeListener(continuation, this, kind))
        }

    private companion object {
        const val TAG = "FirebaseAuthClient"
    }
}
