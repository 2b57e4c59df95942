/*
 * Value object that bundles four handlers so they can be passed around and compared as one unit;
 * equality, hash and text form all use all four fields.
 */
package app.feature.promo;

import app.callback.TextChangedHandler;

public final class PromoCodeCallbacks {
    public final PromoCodeCallback consumeStateEvent;
    public final PromoCodeCallback onCloseClicked;
    public final PromoCodeCallback onCtaClicked;
    public final TextChangedHandler onPromoCodeTextChanged;

    /**
     * The parameter order is close, CTA, text-change, consume, which differs from the field order
     * above; callers must match it.
     */
    public PromoCodeCallbacks(PromoCodeCallback promoCodeCallback, PromoCodeCallback promoCodeCallback2, TextChangedHandler textChangedHandler, PromoCodeCallback promoCodeCallback3) {
        this.onCloseClicked = promoCodeCallback;
        this.onCtaClicked = promoCodeCallback2;
        this.onPromoCodeTextChanged = textChangedHandler;
        this.consumeStateEvent = promoCodeCallback3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeCallbacks)) {
            return false;
        }
        PromoCodeCallbacks other = (PromoCodeCallbacks) obj;
        // Each field's own equals decides, so two bundles built from distinct handler instances
        // are equal only if those handlers' equals says so.
        return this.onCloseClicked.equals(other.onCloseClicked) && this.onCtaClicked.equals(other.onCtaClicked) && this.onPromoCodeTextChanged.equals(other.onPromoCodeTextChanged) && this.consumeStateEvent.equals(other.consumeStateEvent);
    }

    public final int hashCode() {
        // Standard 31-multiplier mix in the order close, CTA, text, consume: with hashes 1, 2, 3
        // and 4 it gives ((1*31+2)*31+3)*31+4 = 31810.
        return this.consumeStateEvent.hashCode() + ((this.onPromoCodeTextChanged.hashCode() + ((this.onCtaClicked.hashCode() + (this.onCloseClicked.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Callbacks(onCloseClicked=" + this.onCloseClicked + ", onCtaClicked=" + this.onCtaClicked + ", onPromoCodeTextChanged=" + this.onPromoCodeTextChanged + ", consumeStateEvent=" + this.consumeStateEvent + ")";
    }
}
