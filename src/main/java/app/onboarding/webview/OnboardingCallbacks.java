/*
 * Immutable bundle of seven onboarding screen callbacks, six taking no argument and one taking a
 * single argument, with value-based equals, hashCode and toString. Two instances are equal only
 * when the callbacks at every position compare equal by the callbacks' own equals.
 */
package app.onboarding.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingCallbacks {

    public final Function0 onNextStepInvoked;

    public final Function0 onCloseClicked;

    public final Function0 onRestoreButtonClicked;

    public final Function0 onRedeemButtonClicked;

    public final Function0 onTermsButtonClicked;

    public final Function0 onPolicyButtonClicked;

    public final Function1 onSubscribeButtonClicked;

    /**
     * Arguments are stored by position, not by parameter name: the fourth,
     * showPrivacyConfigScreen, becomes onRedeemButtonClicked, and the sixth, focusSearchField,
     * becomes onPolicyButtonClicked.
     */
    public OnboardingCallbacks(Function0 nextStep, Function0 onBack, Function0 restartProgress, Function0 showPrivacyConfigScreen, Function0 showSubscriptionsInfo, Function0 focusSearchField, Function1 onSubscribePressed) {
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
        // Folds each callback's hash with multiplier 31 in declaration order, letting int
        // arithmetic wrap on overflow; every field must be non-null or this throws
        // NullPointerException.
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
        // Labels the terms and policy callbacks onTermsButtonOnClicked and
        // onPolicyButtonOnClicked, which differ from the field names.
        return "Callbacks(onNextStepInvoked=" + onNextStepInvoked + ", onCloseClicked=" + onCloseClicked + ", onRestoreButtonClicked=" + onRestoreButtonClicked + ", onRedeemButtonClicked=" + onRedeemButtonClicked + ", onTermsButtonOnClicked=" + onTermsButtonClicked + ", onPolicyButtonOnClicked=" + onPolicyButtonClicked + ", onSubscribeButtonClicked=" + onSubscribeButtonClicked + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Also returns false for null, since instanceof is false for null.
        if (!(other instanceof OnboardingCallbacks))
            return false;
        // Fields are compared in the same order as in hashCode, returning false at the first
        // mismatch.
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
