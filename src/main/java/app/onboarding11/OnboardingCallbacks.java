/*
 * Bundles the four onboarding handlers, for CTA, close, skip and option clicks, into one value
 * object. Its equality, hash and text form are all derived from those four fields, in the same
 * order.
 */
package app.onboarding11;

import app.options.OptionHandler;

public final class OnboardingCallbacks {
    public final ButtonClickHandler onCtaClicked;
    public final ButtonClickHandler onCloseClicked;
    public final ButtonClickHandler onSkipClicked;
    public final OptionHandler onOptionClicked;

    public OnboardingCallbacks(ButtonClickHandler onCta, ButtonClickHandler onClose, ButtonClickHandler onSkip, OptionHandler onOption) {
        this.onCtaClicked = onCta;
        this.onCloseClicked = onClose;
        this.onSkipClicked = onSkip;
        this.onOptionClicked = onOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingCallbacks)) return false;
        OnboardingCallbacks cb = (OnboardingCallbacks) other;
        // Each field is compared with its own equals, so all four must be non-null or a
        // NullPointerException is thrown.
        if (!this.onCtaClicked.equals(cb.onCtaClicked)) return false;
        if (!this.onCloseClicked.equals(cb.onCloseClicked)) return false;
        if (!this.onSkipClicked.equals(cb.onSkipClicked)) return false;
        return this.onOptionClicked.equals(cb.onOptionClicked);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over the fields in equals order; with field hashes 1, 2, 3 and
        // 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.onCtaClicked.hashCode();
        result = 31 * result + this.onCloseClicked.hashCode();
        result = 31 * result + this.onSkipClicked.hashCode();
        return 31 * result + this.onOptionClicked.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onCtaClicked=" + this.onCtaClicked + ", onCloseClicked=" + this.onCloseClicked +
                ", onSkipClicked=" + this.onSkipClicked + ", onOptionClicked=" + this.onOptionClicked + ")";
    }
}
