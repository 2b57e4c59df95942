/*
 * Completes a suspended Firebase call by mapping the finished Task to an Either and resuming the
 * waiting continuation. The kind code chooses between a Unit success and
 * owner.currentUserResult(); every failure becomes EitherLeft of owner.mapError(task.exception).
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import either.EitherLeft
import either.EitherRight
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] once a Firebase [Task] completes; [kind] selects how the outcome is reported.
 */
class TaskResumeListener(
    continuation: Continuation<*>,
    owner: FirebaseAuthClient,
    private val kind: Int
) : OnCompleteListener<Any?> {

    val continuation = continuation
    private val owner = owner

    /**
     * Same as the primary constructor with owner and continuation swapped, so either argument
     * order works.
     */
    constructor(
        owner: FirebaseAuthClient,
        continuation: Continuation<*>,
        kind: Int
    ) : this(continuation, owner, kind)

    /**
     * The continuation's real type is erased, so the resumed value must match what the suspended
     * caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            UNIT_RESULT -> {
                if (task.isSuccessful) {
                    (continuation as Continuation<Any?>)
                        .resume(EitherRight(Unit))
                } else {
                    (continuation as Continuation<Any?>)
                        .resume(EitherLeft(owner.mapError(task.exception)))
                }
            }
            AUTH_RESULT_RESULT -> {
                // Refreshed before success is checked, so the owner's user state is updated on
                // failures too.
                owner.refreshCurrentUser()
                if (task.isSuccessful) {
                    (continuation as Continuation<Any?>)
                        .resume(owner.currentUserResult())
                } else {
                    (continuation as Continuation<Any?>)
                        .resume(EitherLeft(owner.mapError(task.exception)))
                }
            }
            // Handled exactly like AUTH_RESULT_RESULT.
            METHODS_RESULT -> {
                owner.refreshCurrentUser()
                if (task.isSuccessful) {
                    (continuation as Continuation<Any?>)
                        .resume(owner.currentUserResult())
                } else {
                    (continuation as Continuation<Any?>)
                        .resume(EitherLeft(owner.mapError(task.exception)))
                }
            }
            else -> {
                // Any unknown kind behaves like UNIT_RESULT; for example, kind 7 with a failed
                // task resumes with EitherLeft.
                if (task.isSuccessful) {
                    (continuation as Continuation<Any?>)
                        .resume(EitherRight(Unit))
                } else {
                    (continuation as Continuation<Any?>)
                        .resume(EitherLeft(owner.mapError(task.exception)))
                }
            }
        }
    }

    /**
     * Codes accepted as kind; numbers outside 0 to 2 take the else branch.
     */
    companion object {
        const val UNIT_RESULT = 0
        const val AUTH_RESULT_RESULT = 1
        const val METHODS_RESULT = 2
    }
}
