/*
 * Pairs two PersonalizedProgressAction handlers, one for close and one for the call to action, and
 * gives the pair value equality, a combined hash and a readable string.
 */
package app.onboarding4;

public final class Callbacks {

    public final PersonalizedProgressAction onCloseClicked;
    public final PersonalizedProgressAction handleCtaClicked;

    public Callbacks(PersonalizedProgressAction onCloseClicked, PersonalizedProgressAction handleCtaClicked) {
        this.onCloseClicked = onCloseClicked;
        this.handleCtaClicked = handleCtaClicked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Callbacks)) return false;
        Callbacks callbacks = (Callbacks) other;
        // Both handlers must match by their own equals; a null handler field makes equals and
        // hashCode throw NullPointerException.
        return this.onCloseClicked.equals(callbacks.onCloseClicked)
                && this.handleCtaClicked.equals(callbacks.handleCtaClicked);
    }

    @Override
    public int hashCode() {
        int result = this.onCloseClicked.hashCode();
        // Standard 31-multiplier mix: handler hashes 7 and 3 give 7 * 31 + 3 = 220.
        result = (result * 31) + this.handleCtaClicked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", handleCtaClicked=" + this.handleCtaClicked + ")";
    }
}
