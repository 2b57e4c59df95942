/*
 * Draws one of two fixed icons through pb.a_2.d. Kind 0 uses the backspace drawable and every
 * other kind the check drawable, and both calls share the same trailing arguments.
 */
package app.settings2;

import M.o_2;

import Wf.e_2;

import app.resources.DrawableResIds;

public final class IconLambda implements e_2 {
    public final int kind;
    public static final IconLambda backspaceIcon = new IconLambda(0);
    public static final IconLambda checkIcon = new IconLambda(1);

    public IconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) obj;
                // When the int argument masked with 11 equals 2 and composer.z() is true,
                // composer.M() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Unlike the check branch, the backspace modifier chain adds a second layout
                    // call with 4 among its arguments.
                    pb.a_2.d(pa.b_2.k(DrawableResIds.ic_backspace_blue, composer), null, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(Y.i.a, 0.5f), 0.0f, 0.0f, 4, 0.0f, 11), null, null, 0.0f, null, composer, 440, 120);
                }
                return Jf.w_2.a;
            }
            // The default branch covers kind 1 and any other value.
            default: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    pb.a_2.d(pa.b_2.k(DrawableResIds.ic_check_blue, composer), null, androidx.compose.foundation.layout.c_2.c(Y.i.a, 0.5f), null, null, 0.0f, null, composer, 440, 120);
                }
                return Jf.w_2.a;
            }
        }
    }
}
