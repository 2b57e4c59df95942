/*
 * Holds the three welcome-screen actions (close, call to action, auth button) as one value with
 * field-wise equality, hashing and a readable string.
 */
package app.feature.welcome;

import app.onboarding.welcome.WelcomeAction;

public final class WelcomeCallbacks {

    public final WelcomeAction onCloseClicked;

    public final WelcomeAction onCtaClicked;

    public final WelcomeAction onAuthButtonClicked;

    public WelcomeCallbacks(WelcomeAction onCloseClicked, WelcomeAction onCtaClicked, WelcomeAction onAuthButtonClicked) {
        this.onCloseClicked = onCloseClicked;
        this.onCtaClicked = onCtaClicked;
        this.onAuthButtonClicked = onAuthButtonClicked;
    }

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WelcomeCallbacks)) return false;
        WelcomeCallbacks other = (WelcomeCallbacks) object;

        // Each action is compared with its own equals, so two callbacks built from equal actions
        // are equal; a null field here throws NullPointerException.
        if (!onCloseClicked.equals(other.onCloseClicked)) return false;
        if (!onCtaClicked.equals(other.onCtaClicked)) return false;

        return onAuthButtonClicked.equals(other.onAuthButtonClicked);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes in field order with multiplier 31, matching equals; hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return ((onCloseClicked.hashCode() * 31 + this.onCtaClicked.hashCode()) * 31 + this.onAuthButtonClicked.hashCode());
    }

    @Override
    public String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onAuthButtonClicked=" + this.onAuthButtonClicked + ")";
    }
}
