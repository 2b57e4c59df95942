package app.onboarding.webview;

import app.firestore.datasource.ProviderFactory;

import callbacks.IndexedCallback;

/**
 * Value holder for the onboarding page callbacks. Equality and hash cover all seven fields.
 */
public final class OnboardingCallbacks {

    public final LazyAction onNextStepInvoked;

    public final LazyAction onCloseClicked;

    public final ProviderFactory onRestoreButtonClicked;

    public final ProviderFactory onRedeemButtonClicked;

    public final ProviderFactory onTermsButtonClicked;

    public final ProviderFactory onPolicyButtonClicked;

    public final IndexedCallback onSubscribeButtonClicked;

    /**
     * Arguments map by position: the third fills restore, the fourth redeem, the fifth terms, the
     * sixth policy.
     */
    public OnboardingCallbacks(LazyAction nextStep, LazyAction onBack, ProviderFactory restartProgress, ProviderFactory showPrivacyConfigScreen, ProviderFactory showSubscriptionsInfo, ProviderFactory focusSearchField, IndexedCallback onSubscribePressed) {
        this.onNextStepInvoked = nextStep;
        this.onCloseClicked = onBack;
        this.onRestoreButtonClicked = restartProgress;
        this.onRedeemButtonClicked = showPrivacyConfigScreen;
        this.onTermsButtonClicked = showSubscriptionsInfo;
        this.onPolicyButtonClicked = focusSearchField;
        this.onSubscribeButtonClicked = onSubscribePressed;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, hashes 1 and 2
        // give 1*31+2 = 33. A null field throws NullPointerException here and in equals.
        int h = onNextStepInvoked.hashCode();
        h = h * 31 + onCloseClicked.hashCode();
        h = h * 31 + onRestoreButtonClicked.hashCode();
        h = h * 31 + onRedeemButtonClicked.hashCode();
        h = h * 31 + onTermsButtonClicked.hashCode();
        h = h * 31 + onPolicyButtonClicked.hashCode();
        h = h * 31 + onSubscribeButtonClicked.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "Callbacks(onNextStepInvoked=" + onNextStepInvoked + ", onCloseClicked=" + onCloseClicked + ", onRestoreButtonClicked=" + onRestoreButtonClicked + ", onRedeemButtonClicked=" + onRedeemButtonClicked + ", onTermsButtonOnClicked=" + onTermsButtonClicked + ", onPolicyButtonOnClicked=" + onPolicyButtonClicked + ", onSubscribeButtonClicked=" + onSubscribeButtonClicked + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof OnboardingCallbacks))
            return false;
        if (!onNextStepInvoked.equals(((OnboardingCallbacks) other).onNextStepInvoked))
            return false;
        if (!onCloseClicked.equals(((OnboardingCallbacks) other).onCloseClicked))
            return false;
        if (!onRestoreButtonClicked.equals(((OnboardingCallbacks) other).onRestoreButtonClicked))
            return false;
        if (!onRedeemButtonClicked.equals(((OnboardingCallbacks) other).onRedeemButtonClicked))
            return false;
        if (!onTermsButtonClicked.equals(((OnboardingCallbacks) other).onTermsButtonClicked))
            return false;
        if (!onPolicyButtonClicked.equals(((OnboardingCallbacks) other).onPolicyButtonClicked))
            return false;
        if (!onSubscribeButtonClicked.equals(((OnboardingCallbacks) other).onSubscribeButtonClicked))
            return false;
        return true;
    }
}
