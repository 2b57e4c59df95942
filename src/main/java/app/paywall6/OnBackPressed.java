/*
 * Paywall event for a back press that carries the paywall configuration in which it happened.
 * Equality and hashing depend only on that configuration.
 */
package app.paywall6;

import app.paywall2.PaywallConfigType;

public final class OnBackPressed extends PaywallEvent {
    public final PaywallConfigType paywallContext;

    public OnBackPressed(PaywallConfigType paywallConfigType) {
        this.paywallContext = paywallConfigType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressed)) {
            return false;
        }
        // Compares by reference, so two events are equal only when they hold the same
        // configuration object, or when both hold null.
        return this.paywallContext == ((OnBackPressed) obj).paywallContext;
    }

    public final int hashCode() {
        PaywallConfigType paywallConfigType = this.paywallContext;
        // A null configuration hashes to 0, which stays consistent with equals treating two nulls
        // as equal.
        if (paywallConfigType == null) {
            return 0;
        }
        return paywallConfigType.hashCode();
    }

    public final String toString() {
        return "OnBackPressed(paywallContext=" + this.paywallContext + ")";
    }
}
