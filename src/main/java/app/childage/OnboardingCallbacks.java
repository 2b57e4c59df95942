/*
 * Value holder for the four click handlers of the child-age onboarding screen, with equality, hash
 * and string form built from all four in declaration order.
 */
package app.childage;

import app.callbacks.AgeClickHandler;

public final class OnboardingCallbacks {
    public final ViewModelCallback onCloseClicked;
    public final ViewModelCallback onCtaClicked;
    public final ViewModelCallback onSkipClicked;
    public final AgeClickHandler onAgeClicked;

    public OnboardingCallbacks(ViewModelCallback viewModelCallback, ViewModelCallback viewModelCallback2, ViewModelCallback viewModelCallback3, AgeClickHandler ageClickHandler) {
        this.onCloseClicked = viewModelCallback;
        this.onCtaClicked = viewModelCallback2;
        this.onSkipClicked = viewModelCallback3;
        this.onAgeClicked = ageClickHandler;
    }

    /**
     * Compares the handlers pairwise with their own equals and stops at the first mismatch; all
     * four fields are expected to be non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingCallbacks)) {
            return false;
        }
        OnboardingCallbacks onboardingCallbacks = (OnboardingCallbacks) obj;
        if (!this.onCloseClicked.equals(onboardingCallbacks.onCloseClicked)) {
            return false;
        }
        if (!this.onCtaClicked.equals(onboardingCallbacks.onCtaClicked)) {
            return false;
        }
        if (!this.onSkipClicked.equals(onboardingCallbacks.onSkipClicked)) {
            return false;
        }
        if (!this.onAgeClicked.equals(onboardingCallbacks.onAgeClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 in the order close, cta, skip, age; for
        // example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810, and large values wrap in
        // int arithmetic.
        int i = this.onCloseClicked.hashCode() * 31;
        int i2 = (this.onCtaClicked.hashCode() + i) * 31;
        int i3 = (this.onSkipClicked.hashCode() + i2) * 31;
        return this.onAgeClicked.hashCode() + i3;
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onSkipClicked=" + this.onSkipClicked + ", onAgeClicked=" + this.onAgeClicked + ")";
    }
}
