/*
 * Wraps the close-click handler as a value type. Equality, hashing and text form all come from the
 * single dispatcher field, so two instances that wrap equal dispatchers are interchangeable.
 */
package app.about2;

import app.preferences.ThunkDispatcher;

public final class ScreenCallbacks {
    public final ThunkDispatcher onCloseClicked;

    public ScreenCallbacks(ThunkDispatcher thunkDispatcher) {
        this.onCloseClicked = thunkDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenCallbacks)) {
            return false;
        }
        ScreenCallbacks ScreenCallbacks2 = (ScreenCallbacks) obj;
        // Requires a non-null dispatcher; a null one throws here and in hashCode.
        return this.onCloseClicked.equals(ScreenCallbacks2.onCloseClicked);
    }

    @Override
    public final int hashCode() {
        return this.onCloseClicked.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ")";
    }
}
