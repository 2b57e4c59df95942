/*
 * An Af.e_2 given one of two fixed lists of five named phases at construction; it also stores its
 * kind and an enabled flag. d() returns that flag for every kind.
 */
package rf;

public final class f extends Af.e_2 {
    /**
     * Each phase is its own instance, so the two "Before" phases are distinct objects, and so are
     * the two "State" phases.
     */
    public static final Af.h_2 g = new Af.h_2("Before", 0, false);
    public static final Af.h_2 h = new Af.h_2("State", 0, false);
    public static final Af.h_2 i = new Af.h_2("Transform", 0, false);
    public static final Af.h_2 j = new Af.h_2("Render", 0, false);
    public static final Af.h_2 k = new Af.h_2("Send", 0, false);
    public static final Af.h_2 l = new Af.h_2("Before", 0, false);
    public static final Af.h_2 m = new Af.h_2("State", 0, false);
    public static final Af.h_2 n = new Af.h_2("Monitoring", 0, false);
    public static final Af.h_2 o = new Af.h_2("Engine", 0, false);
    public static final Af.h_2 p = new Af.h_2("Receive", 0, false);
    public final int e;
    public final boolean f;

    public f(int kind, boolean enabled) {
        // kind 1 uses the second phase list, every other kind the first
        super(kind == 1 ? new Af.h_2[]{l, m, n, o, p} : new Af.h_2[]{g, h, i, j, k});
        e = kind;
        f = enabled;
    }

    @Override
    public final boolean d() {
        switch (e) {
            case 0:
                return f;
            default:
                return f;
        }
    }
}
