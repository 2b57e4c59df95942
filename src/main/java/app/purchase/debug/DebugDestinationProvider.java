package app.purchase.debug;

import K4.u0_2;

/**
 * Supplies a destination chosen by index.
 */
public final class DebugDestinationProvider implements Qg.a_2 {
    /**
     * Any int is accepted; values outside 0..27 fall to the default branch.
     */
    public int index;

    @Override
    public final x5.e_2 d() {
        // Every branch, default included, makes the same call, so index never changes the result.
        switch (this.index) {
            case 0:
                return u0_2.D();
            case 1:
                return u0_2.D();
            case 2:
                return u0_2.D();
            case 3:
                return u0_2.D();
            case 4:
                return u0_2.D();
            case 5:
                return u0_2.D();
            case 6:
                return u0_2.D();
            case 7:
                return u0_2.D();
            case 8:
                return u0_2.D();
            case 9:
                return u0_2.D();
            case 10:
                return u0_2.D();
            case 11:
                return u0_2.D();
            case 12:
                return u0_2.D();
            case 13:
                return u0_2.D();
            case 14:
                return u0_2.D();
            case 15:
                return u0_2.D();
            case 16:
                return u0_2.D();
            case 17:
                return u0_2.D();
            case 18:
                return u0_2.D();
            case 19:
                return u0_2.D();
            case 20:
                return u0_2.D();
            case 21:
                return u0_2.D();
            case 22:
                return u0_2.D();
            case 23:
                return u0_2.D();
            case 24:
                return u0_2.D();
            case 25:
                return u0_2.D();
            case 26:
                return u0_2.D();
            case 27:
                return u0_2.D();
            default:
                return u0_2.D();
        }
    }
}
