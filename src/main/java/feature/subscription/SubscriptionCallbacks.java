/*
 * Immutable bundle of the four subscription dashboard callbacks with value-based equals, hashCode
 * and toString; equality and hashing use each callback's own equals and hashCode.
 */
package feature.subscription;

import app.callbacks.IndexedCallback;

public final class SubscriptionCallbacks {

    public final SubscriptionDashboardLambda onCloseClicked;
    public final IndexedCallback onOptionSelected;
    public final SubscriptionDashboardLambda onSkipAheadPressed;
    public final SubscriptionDashboardLambda onCtaPressed;

    /**
     * Parameters are stored by position, not name: onCtaClick becomes onSkipAheadPressed and
     * onPrivacyClick becomes onCtaPressed.
     */
    public SubscriptionCallbacks(SubscriptionDashboardLambda onCloseClick, IndexedCallback onOptionSelect, SubscriptionDashboardLambda onCtaClick, SubscriptionDashboardLambda onPrivacyClick) {
        this.onCloseClicked = onCloseClick;
        this.onOptionSelected = onOptionSelect;
        this.onSkipAheadPressed = onCtaClick;
        this.onCtaPressed = onPrivacyClick;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes with multiplier 31 in declaration order; all four fields must
        // be non-null, or hashCode and equals throw NullPointerException.
        int h = onCloseClicked.hashCode();
        h = h * 31 + onOptionSelected.hashCode();
        h = h * 31 + onSkipAheadPressed.hashCode();
        h = h * 31 + onCtaPressed.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + onCloseClicked + ", onOptionSelected=" + onOptionSelected + ", onSkipAheadPressed=" + onSkipAheadPressed + ", onCtaPressed=" + onCtaPressed + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Covers null too, since instanceof is false for null; after this, fields are compared in
        // order and the first mismatch returns false.
        if (!(other instanceof SubscriptionCallbacks))
            return false;
        if (!onCloseClicked.equals(((SubscriptionCallbacks) other).onCloseClicked))
            return false;
        if (!onOptionSelected.equals(((SubscriptionCallbacks) other).onOptionSelected))
            return false;
        if (!onSkipAheadPressed.equals(((SubscriptionCallbacks) other).onSkipAheadPressed))
            return false;
        if (!onCtaPressed.equals(((SubscriptionCallbacks) other).onCtaPressed))
            return false;
        return true;
    }
}
