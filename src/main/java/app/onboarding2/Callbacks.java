/*
 * Bundles the four UI callbacks of the referral-source screen: CTA, close and skip click handlers,
 * plus an indexed option callback. It compares, hashes and prints by those four values, so two
 * bundles holding equal handlers are equal.
 */
package app.onboarding2;

import app.callbacks.IndexedCallback;

public final class Callbacks {
    public final ReferralClickHandler onCloseClicked;
    public final ReferralClickHandler onCtaClicked;
    public final IndexedCallback onOptionClicked;
    public final ReferralClickHandler onSkipClicked;

    /**
     * Arguments come in the order CTA, close, skip, option, which differs from the field
     * declaration order. Callers must pass non-null handlers, because equals and hashCode call
     * methods on every field.
     */
    public Callbacks(ReferralClickHandler onCtaClicked, ReferralClickHandler onCloseClicked, ReferralClickHandler onSkipClicked, IndexedCallback onOptionClicked) {
        this.onCtaClicked = onCtaClicked;
        this.onCloseClicked = onCloseClicked;
        this.onSkipClicked = onSkipClicked;
        this.onOptionClicked = onOptionClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) other;
        // The fields are compared in the same order hashCode combines them, and the first mismatch
        // short-circuits the rest.
        return this.onCtaClicked.equals(callbacks.onCtaClicked)
                && this.onCloseClicked.equals(callbacks.onCloseClicked)
                && this.onSkipClicked.equals(callbacks.onSkipClicked)
                && this.onOptionClicked.equals(callbacks.onOptionClicked);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash, with int
        // overflow wrapping. For example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.onCtaClicked.hashCode() * 31) + this.onCloseClicked.hashCode()) * 31) + this.onSkipClicked.hashCode()) * 31) + this.onOptionClicked.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onCtaClicked=" + this.onCtaClicked + ", onCloseClicked=" + this.onCloseClicked + ", onSkipClicked=" + this.onSkipClicked + ", onOptionClicked=" + this.onOptionClicked + ")";
    }
}
