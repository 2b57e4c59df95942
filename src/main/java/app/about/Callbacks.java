/*
 * Bundles the four SupportActions handlers for the about screen's links into a value object whose
 * equality, hash and text form follow all four fields.
 */
package app.about;

import app.pelvavan.SupportActions;

public final class Callbacks {
    public final SupportActions onCreditsClicked;
    public final SupportActions onPrivacyPolicyClicked;
    public final SupportActions onSupportClicked;
    public final SupportActions onTermsOfServiceClicked;

    /**
     * Parameter order is privacy, terms, credits, support, which differs from the field
     * declaration order; nothing is checked for null, and a null field makes equals and hashCode
     * throw NullPointerException.
     */
    public Callbacks(SupportActions onPrivacyPolicyClicked, SupportActions onTermsOfServiceClicked, SupportActions onCreditsClicked, SupportActions onSupportClicked) {
        this.onPrivacyPolicyClicked = onPrivacyPolicyClicked;
        this.onTermsOfServiceClicked = onTermsOfServiceClicked;
        this.onCreditsClicked = onCreditsClicked;
        this.onSupportClicked = onSupportClicked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) obj;
        // Fields are compared in constructor order with equals, stopping at the first mismatch.
        return this.onPrivacyPolicyClicked.equals(callbacks.onPrivacyPolicyClicked) && this.onTermsOfServiceClicked.equals(callbacks.onTermsOfServiceClicked) && this.onCreditsClicked.equals(callbacks.onCreditsClicked) && this.onSupportClicked.equals(callbacks.onSupportClicked);
    }

    public final int hashCode() {
        // Computes ((p*31 + t)*31 + c)*31 + s; with field hashes 1, 2, 3, 4 that is 31, then 1023,
        // then 31806, then 31810, and larger values wrap silently in int arithmetic.
        int result = this.onPrivacyPolicyClicked.hashCode() * 31;
        result = (this.onTermsOfServiceClicked.hashCode() + result) * 31;
        result = (this.onCreditsClicked.hashCode() + result) * 31;
        return this.onSupportClicked.hashCode() + result;
    }

    public final String toString() {
        // Produces text such as Callbacks(onPrivacyPolicyClicked=x, onTermsOfServiceClicked=y,
        // onCreditsClicked=z, onSupportClicked=w).
        StringBuilder sb = new StringBuilder("Callbacks(onPrivacyPolicyClicked=");
        sb.append(this.onPrivacyPolicyClicked);
        sb.append(", onTermsOfServiceClicked=");
        sb.append(this.onTermsOfServiceClicked);
        sb.append(", onCreditsClicked=");
        sb.append(this.onCreditsClicked);
        sb.append(", onSupportClicked=");
        sb.append(this.onSupportClicked);
        sb.append(")");
        return sb.toString();
    }
}
