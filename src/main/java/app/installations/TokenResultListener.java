/*
 * Completes a TaskCompletionSource with a TokenResult once a state event carries a token that is
 * still fresh, and fails the task on any exception.
 */
package app.installations;

import B5.b_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenResultListener implements PersistedStateListener {
    public final TokenValidator tokenValidator;
    public final TaskCompletionSource taskSource;

    public TokenResultListener(TokenValidator tokenValidator, TaskCompletionSource taskSource) {
        this.tokenValidator = tokenValidator;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onStateReceived(b_2 event) {
        // Only status 4 with a token that needs no refresh is accepted. Anything else returns
        // false and leaves the task open.
        if (event.b != 4 || tokenValidator.needsRefresh(event)) {
            return false;
        }
        String token = event.c;
        if (token == null) {
            throw new NullPointerException("Null token");
        }
        TokenResult result = new TokenResult(token, event.e, event.f);
        // setResult throws IllegalStateException if the task is already complete, unlike
        // trySetException below.
        taskSource.setResult(result);
        return true;
    }

    @Override
    public final boolean onException(Exception exc) {
        taskSource.trySetException(exc);
        return true;
    }
}
