/*
 * Provides a shared set of two vf.r_2 constants and a check that matches a status against five
 * vf.t_2 constants.
 */
package app.http.plugins;

import java.util.Set;

public abstract class RedirectChecks {

    public static final dh.a_2 loggerName = dh.b_2.d("io.ktor.client.plugins.HttpRedirect");

    public static final Set redirectStatuses = Kf.G_2.V(new vf.r_2[]{vf.r_2.b, vf.r_2.c});

    /**
     * Compares only the int field a, so any instance whose a matches passes, not just those exact
     * constant objects.
     */
    public static final boolean isRedirectStatus(vf.t_2 statusCode) {
        int value = statusCode.a;
        return value == vf.t_2.c.a || value == vf.t_2.d.a || value == vf.t_2.f.a || value == vf.t_2.g.a || value == vf.t_2.e.a;
    }
}
