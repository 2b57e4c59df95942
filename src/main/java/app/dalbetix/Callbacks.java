/*
 * Immutable bundle of the four click handlers a screen receives: close, call-to-action, skip and
 * option. Two bundles are equal only when all four handlers are pairwise equal, and the hash code
 * mixes the same four values.
 */
package app.dalbetix;

public final class Callbacks {
    public final DalbeTixCallback onCloseClicked;
    public final DalbeTixCallback onCtaClicked;
    public final DalbeTixCallback onSkipClicked;
    public final actions.ActionHandler onOptionClicked;

    public Callbacks(DalbeTixCallback onCloseClicked, DalbeTixCallback onCtaClicked, DalbeTixCallback onSkipClicked, actions.ActionHandler onOptionClicked) {
        super();
        this.onCloseClicked = onCloseClicked;
        this.onCtaClicked = onCtaClicked;
        this.onSkipClicked = onSkipClicked;
        this.onOptionClicked = onOptionClicked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) obj;
        // Handlers are compared in declaration order, and the check stops at the first pair that
        // differs.
        if (!onCloseClicked.equals(callbacks.onCloseClicked)) {
            return false;
        }
        if (!onCtaClicked.equals(callbacks.onCtaClicked)) {
            return false;
        }
        if (!onSkipClicked.equals(callbacks.onSkipClicked)) {
            return false;
        }
        if (!onOptionClicked.equals(callbacks.onOptionClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nested form of ((close*31 + cta)*31 + skip)*31 + option, with int overflow wrapping. If
        // every handler hashes to 1, this gives ((31+1)*31+1)*31+1 = 30784.
        return onOptionClicked.hashCode() + (onSkipClicked.hashCode() + (onCtaClicked.hashCode() + onCloseClicked.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onSkipClicked="
                + this.onSkipClicked + ", onOptionClicked=" + this.onOptionClicked + ")";
    }
}
