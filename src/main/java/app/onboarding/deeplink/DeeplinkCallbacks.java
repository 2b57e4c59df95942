package app.onboarding.deeplink;

import app.callback.Callback;
import app.onboarding.OnboardingInvoker;

/**
 * Value pair of the two deeplink handlers. equals, hashCode and toString all cover both fields.
 */
public final class DeeplinkCallbacks {
    public final Callback onDeeplinkCaptured;
    public final OnboardingInvoker onSkipOnboardingClicked;

    public DeeplinkCallbacks(OnboardingInvoker onSkipOnboardingClicked, Callback onDeeplinkCaptured) {
        this.onDeeplinkCaptured = onDeeplinkCaptured;
        this.onSkipOnboardingClicked = onSkipOnboardingClicked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeeplinkCallbacks)) {
            return false;
        }
        DeeplinkCallbacks that = (DeeplinkCallbacks) other;
        // Both fields must be non-null, because equals is called on them directly.
        if (!this.onDeeplinkCaptured.equals(that.onDeeplinkCaptured)) {
            return false;
        }
        return this.onSkipOnboardingClicked.equals(that.onSkipOnboardingClicked);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(onDeeplinkCaptured) + hash(onSkipOnboardingClicked), which is
        // consistent with equals comparing both fields.
        return this.onSkipOnboardingClicked.hashCode() + (this.onDeeplinkCaptured.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Callbacks(onDeeplinkCaptured=" + this.onDeeplinkCaptured + ", onSkipOnboardingClicked=" + this.onSkipOnboardingClicked + ")";
    }
}
