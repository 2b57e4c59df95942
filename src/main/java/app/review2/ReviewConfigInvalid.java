/*
 * Failure whose message is the argument's toString, or null for a null argument.
 */
package app.review2;

import app.onboarding.collect.Failure;

public final class ReviewConfigInvalid extends Failure {
    public ReviewConfigInvalid(Object obj) {
        super(obj != null ? obj.toString() : null);
    }

    /**
     * Any two instances compare equal whatever their message, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewConfigInvalid)) {
            return false;
        }
        ReviewConfigInvalid reviewConfigInvalid = (ReviewConfigInvalid) obj;
        reviewConfigInvalid.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return 1162164394;
    }

    /**
     * The text is fixed and ignores the message passed to the constructor.
     */
    @Override
    public final String toString() {
        return "ReviewConfigNotValid(message=Pre review remote config frequency is null)";
    }
}
