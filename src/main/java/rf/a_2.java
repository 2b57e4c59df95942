/*
 * Implements b_2 by copying four values out of an e_2 at construction and returning them from its
 * getters. a() instead calls through to the stored jf.c_2 on every call, so its result is not
 * fixed when the object is built.
 */
package rf;

import Nf.j;

import app.net.url.D_2;
import app.net.url.l_2;
import app.net.url.n_2;
import app.net.url.r_2;

public final class a_2 implements b_2 {
    public final jf.c_2 a;
    public final r_2 b;
    public final D_2 c;
    public final n_2 d;
    public final xf.f e;

    public a_2(jf.c_2 a, e_2 data) {
        this.a = a;
        // Field letters do not follow the source letters: c takes data.a, d takes data.c and e
        // takes data.f.
        b = data.b;
        c = data.a;
        d = data.c;
        e = data.f;
    }

    @Override
    public final D_2 F() {
        return c;
    }

    @Override
    public final r_2 R() {
        return b;
    }

    @Override
    public final xf.f V() {
        return e;
    }

    @Override
    public final j a() {
        return a.a();
    }

    @Override
    public final l_2 b() {
        return d;
    }
}
