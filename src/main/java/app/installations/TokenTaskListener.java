/*
 * Completes a TaskCompletionSource with the event's a field when the status is 3, 4 or 5, and
 * ignores exceptions.
 */
package app.installations;

import B5.b_2;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements PersistedStateListener {
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final boolean onStateReceived(b_2 event) {
        int status = event.b;
        // The nested checks accept exactly statuses 3, 4 and 5, so any other status, such as 2,
        // returns false.
        if (status != 3) {
            if (status != 4) {
                if (status != 5) {
                    return false;
                }
            }
        }
        // trySetResult does nothing if the task is already complete, so repeated matching events
        // leave the first value in place.
        this.taskSource.trySetResult(event.a);
        return true;
    }

    @Override
    public final boolean onException(Exception exception) {
        return false;
    }
}
