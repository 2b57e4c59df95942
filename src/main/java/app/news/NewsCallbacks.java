/*
 * Value holder for the news screen's single CTA handler; equality, hash and string form all
 * delegate to that handler.
 */
package app.news;

import app.pelvavan.SupportActions;

public final class NewsCallbacks {
    public final SupportActions ctaCallback;

    public NewsCallbacks(SupportActions supportActions) {
        this.ctaCallback = supportActions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsCallbacks)) {
            return false;
        }
        // Uses the handler's own equals, so ctaCallback must not be null.
        if (!this.ctaCallback.equals(((NewsCallbacks) obj).ctaCallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ctaCallback.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onCtaButtonClicked=" + this.ctaCallback + ")";
    }
}
