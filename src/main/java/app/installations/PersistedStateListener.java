/*
 * Receives b_2 states and exceptions, and implementations return true when they completed their
 * task.
 */
package app.installations;

import B5.b_2;

public interface PersistedStateListener {
    boolean onException(Exception exception);

    boolean onStateReceived(b_2 event);
}
