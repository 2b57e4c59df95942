/*
 * Immutable holder of the deeplink screen's two callbacks, one that receives a captured deeplink
 * string and one for the skip action, with value equality over both functions.
 */
package app.onboarding.deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeeplinkCallbacks {
    public final Function1<String, Unit> onDeeplinkCaptured;
    public final Function0<Unit> onSkipOnboardingClicked;

    /**
     * The arguments come skip first and deeplink second, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public DeeplinkCallbacks(Function0<Unit> onSkipOnboardingClicked, Function1<String, Unit> onDeeplinkCaptured) {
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
        if (!this.onDeeplinkCaptured.equals(that.onDeeplinkCaptured)) {
            return false;
        }
        return this.onSkipOnboardingClicked.equals(that.onSkipOnboardingClicked);
    }

    @Override
    public final int hashCode() {
        // Deeplink hash times 31 plus skip hash. For example, hashes 2 and 5 give 62 + 5 = 67.
        return this.onSkipOnboardingClicked.hashCode() + (this.onDeeplinkCaptured.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Callbacks(onDeeplinkCaptured=" + this.onDeeplinkCaptured + ", onSkipOnboardingClicked=" + this.onSkipOnboardingClicked + ")";
    }
}
