/*
 * Bundles one screen's four click handlers into an immutable value with field-by-field equality,
 * hashing and a readable string. LessonState builds it and LessonController exposes it.
 */
package app.melrerix;

import lambdas.MergedLambda;

public final class Callbacks {
    public final ActionHandler onCloseClicked;
    public final ActionHandler onCtaClicked;
    public final MergedLambda onOptionClicked;
    public final ActionHandler onSkipClicked;

    /**
     * The third argument becomes onSkipClicked and the fourth onOptionClicked, so the argument
     * order differs from the field order.
     */
    public Callbacks(ActionHandler actionHandler, ActionHandler actionHandler2, ActionHandler actionHandler3, MergedLambda mergedLambda) {
        this.onCloseClicked = actionHandler;
        this.onCtaClicked = actionHandler2;
        this.onSkipClicked = actionHandler3;
        this.onOptionClicked = mergedLambda;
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
        // Equal only when all four handlers match by their own equals. Each handler is
        // dereferenced, so all four must be non-null.
        return this.onCloseClicked.equals(callbacks.onCloseClicked) && this.onCtaClicked.equals(callbacks.onCtaClicked) && this.onSkipClicked.equals(callbacks.onSkipClicked) && this.onOptionClicked.equals(callbacks.onOptionClicked);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as ((close*31 + cta)*31 + skip)*31 + option. For hashes 1, 2, 3 and
        // 4 this gives 31810; larger values wrap silently in int.
        return this.onOptionClicked.hashCode() + ((this.onSkipClicked.hashCode() + ((this.onCtaClicked.hashCode() + (this.onCloseClicked.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onSkipClicked=" + this.onSkipClicked + ", onOptionClicked=" + this.onOptionClicked + ")";
    }
}
