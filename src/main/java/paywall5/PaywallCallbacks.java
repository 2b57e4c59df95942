/*
 * Immutable bundle of nine PaywallAction handlers for the paywall screen's controls: CTA, close,
 * skip, the two plan choices, promo code, restore, terms and privacy, and auth. equals, hashCode
 * and toString each cover all nine handlers in constructor order, so two bundles built from equal
 * handlers compare and hash alike. Every handler must be non-null, because equals and hashCode
 * call methods on each field directly.
 */
package paywall5;

public final class PaywallCallbacks {
    public final PaywallAction onAnnualPlanClicked;
    public final PaywallAction onAuthButtonClicked;
    public final PaywallAction onCloseClicked;
    public final PaywallAction onCtaClicked;
    public final PaywallAction onMonthlyPlanClicked;
    public final PaywallAction onRedeemPromoCodeClicked;
    public final PaywallAction onRestorePurchasesClicked;
    public final PaywallAction onSkipClicked;
    public final PaywallAction onTermsAndPrivacyClicked;

    /**
     * The parameters are positional: 1 CTA, 2 close, 3 skip, 4 annual, 5 monthly, 6 promo code, 7
     * restore, 8 terms and privacy, 9 auth. All share one type, so swapped arguments still compile
     * but wire the wrong control.
     */
    public PaywallCallbacks(
            PaywallAction callback,
            PaywallAction callback2,
            PaywallAction callback3,
            PaywallAction callback4,
            PaywallAction callback5,
            PaywallAction callback6,
            PaywallAction callback7,
            PaywallAction callback8,
            PaywallAction callback9
    ) {
        this.onCtaClicked = callback;
        this.onCloseClicked = callback2;
        this.onSkipClicked = callback3;
        this.onAnnualPlanClicked = callback4;
        this.onMonthlyPlanClicked = callback5;
        this.onRedeemPromoCodeClicked = callback6;
        this.onRestorePurchasesClicked = callback7;
        this.onTermsAndPrivacyClicked = callback8;
        this.onAuthButtonClicked = callback9;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference short-circuits to true. Otherwise the type is checked, then handlers
        // are compared in constructor order and the first mismatch returns false.
        if (this != object) {
            if (!(object instanceof PaywallCallbacks)) return false;
            PaywallCallbacks callbacks = (PaywallCallbacks) object;
            // A null handler in this object would throw NullPointerException here instead of
            // returning false.
            if (!this.onCtaClicked.equals(callbacks.onCtaClicked)) {
                return false;
            } else if (!onCloseClicked.equals(callbacks.onCloseClicked)) {
                return false;
            } else if (!onSkipClicked.equals(callbacks.onSkipClicked)) {
                return false;
            } else if (!onAnnualPlanClicked.equals(callbacks.onAnnualPlanClicked)) {
                return false;
            } else if (!onMonthlyPlanClicked.equals(callbacks.onMonthlyPlanClicked)) {
                return false;
            } else if (!onRedeemPromoCodeClicked.equals(callbacks.onRedeemPromoCodeClicked)) {
                return false;
            } else if (!onRestorePurchasesClicked.equals(callbacks.onRestorePurchasesClicked)) {
                return false;
            } else if (!onTermsAndPrivacyClicked.equals(callbacks.onTermsAndPrivacyClicked)) {
                return false;
            } else if (!onAuthButtonClicked.equals(callbacks.onAuthButtonClicked)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes as h = 31 * h + next, starting from the CTA handler and ending with
        // auth, in the same order as equals. Swapping two handlers therefore usually changes the
        // result, and int overflow simply wraps.
        int i = onCtaClicked.hashCode() * 31;
        int k = (onCloseClicked.hashCode() + i) * 31;
        int j = (onSkipClicked.hashCode() + k) * 31;
        int h = (onAnnualPlanClicked.hashCode() + j) * 31;
        int g = (onMonthlyPlanClicked.hashCode() + h) * 31;
        int f = (onRedeemPromoCodeClicked.hashCode() + g) * 31;
        int e = (onRestorePurchasesClicked.hashCode() + f) * 31;
        int a = (onTermsAndPrivacyClicked.hashCode() + e) * 31;
        return a + onAuthButtonClicked.hashCode();
    }

    @Override
    public final String toString() {
        // Printed under the label Callbacks, not the class name, with each handler shown through
        // its own toString.
        return "Callbacks(onCtaClicked=" + onCtaClicked + ", onCloseClicked=" + onCloseClicked + ", onSkipClicked=" + onSkipClicked + ", onAnnualPlanClicked=" + onAnnualPlanClicked + ", onMonthlyPlanClicked=" + onMonthlyPlanClicked + ", onRedeemPromoCodeClicked=" + onRedeemPromoCodeClicked + ", onRestorePurchasesClicked=" + onRestorePurchasesClicked + ", onTermsAndPrivacyClicked=" + onTermsAndPrivacyClicked + ", onAuthButtonClicked=" + onAuthButtonClicked + ")";
    }
}
