/*
 * Screen state holding one skipParentalGate flag. Its equality, hash and text form all depend on
 * that flag alone.
 */
package app.onboarding.deeplink;

import helpers.Helpers;

public final class PelvaVan extends DeeplinkScreenState {
    public final boolean skipParentalGate;

    public PelvaVan(boolean skipParentalGate) {
        this.skipParentalGate = skipParentalGate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelvaVan)) {
            return false;
        }
        // Two instances are equal exactly when their flags match.
        return this.skipParentalGate == ((PelvaVan) obj).skipParentalGate;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances share a
        // hash.
        return Boolean.hashCode(this.skipParentalGate);
    }

    @Override
    public final String toString() {
        return Helpers.appendBoolChar(new StringBuilder("PelvaVan(skipParentalGate="), this.skipParentalGate, ')');
    }
}
