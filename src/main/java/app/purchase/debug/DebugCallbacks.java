/*
 * Pairs the two click handlers into one value object with field-based equality, hashing and a
 * readable string.
 */
package app.purchase.debug;

import app.lambda.ActionLambda;
import app.onboarding.OnboardingInvoker;

public final class DebugCallbacks {

    public final OnboardingInvoker onCloseClicked;
    public final ActionLambda onPurchaseClicked;

    public DebugCallbacks(OnboardingInvoker onCloseClicked, ActionLambda onPurchaseClicked) {
        this.onCloseClicked = onCloseClicked;
        this.onPurchaseClicked = onPurchaseClicked;
    }

    /**
     * Equal only when both handlers are equal, compared close handler first; a null or
     * non-DebugCallbacks argument gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebugCallbacks)) {
            return false;
        } else if (!this.onCloseClicked.equals(((DebugCallbacks) other).onCloseClicked)) {
            return false;
        } else if (!this.onPurchaseClicked.equals(((DebugCallbacks) other).onPurchaseClicked)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computed as close hash times 31 plus purchase hash. Hashes 2 and 3 give 2*31+3 = 65,
        // while swapped they give 3*31+2 = 95, so the order of the handlers matters.
        return this.onPurchaseClicked.hashCode() + this.onCloseClicked.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The text is labelled Callbacks rather than the class name.
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onPurchaseClicked=" + this.onPurchaseClicked + ')';
    }
}
