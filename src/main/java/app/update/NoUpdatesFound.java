/*
 * Singleton Failure for when no update is found. Equality is by type, the hash is a fixed
 * constant, and the text is its class name.
 */
package app.update;

import app.onboarding.collect.Failure;

public final class NoUpdatesFound extends Failure {
    public static final NoUpdatesFound INSTANCE = new NoUpdatesFound(null);

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoUpdatesFound)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 2131866169;
    }

    @Override
    public String toString() {
        return "NoUpdatesFound";
    }

    public NoUpdatesFound(Object marker) {
        // The marker is cast to String and passed to Failure; INSTANCE passes null.
        super((String) marker);
    }
}
