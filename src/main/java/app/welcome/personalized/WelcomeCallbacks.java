/*
 * Immutable set of four welcome screen callbacks: three SupportScreenAction values for close, CTA
 * and skip, plus one Callback for option clicks. Equality covers all four.
 */
package app.welcome.personalized;

import app.callback.Callback;

public final class WelcomeCallbacks {
    public final SupportScreenAction onCloseClicked;
    public final SupportScreenAction onCtaClicked;
    public final SupportScreenAction onSkipClicked;
    public final Callback onOptionClicked;

    /**
     * equals and hashCode dereference every field, so none of the four arguments may be null.
     */
    public WelcomeCallbacks(SupportScreenAction onCloseClicked, SupportScreenAction onCtaClicked, SupportScreenAction onSkipClicked, Callback onOptionClicked) {
        this.onCloseClicked = onCloseClicked;
        this.onCtaClicked = onCtaClicked;
        this.onSkipClicked = onSkipClicked;
        this.onOptionClicked = onOptionClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WelcomeCallbacks)) {
            return false;
        }
        WelcomeCallbacks that = (WelcomeCallbacks) other;
        if (!this.onCloseClicked.equals(that.onCloseClicked)) {
            return false;
        }
        if (!this.onCtaClicked.equals(that.onCtaClicked)) {
            return false;
        }
        if (!this.onSkipClicked.equals(that.onSkipClicked)) {
            return false;
        }
        // Fields are compared in constructor order, and the first mismatch returns false.
        return this.onOptionClicked.equals(that.onOptionClicked);
    }

    @Override
    public final int hashCode() {
        int result = this.onCloseClicked.hashCode() * 31;
        // A 31-based polynomial over close, CTA, skip and option. Hashes 1, 2, 3 and 4 give 31,
        // then (31 + 2) * 31 = 1023, then (1023 + 3) * 31 = 31806, plus 4 = 31810.
        return this.onOptionClicked.hashCode() + ((this.onSkipClicked.hashCode() + ((this.onCtaClicked.hashCode() + result) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onSkipClicked=" + this.onSkipClicked + ", onOptionClicked=" + this.onOptionClicked + ")";
    }
}
