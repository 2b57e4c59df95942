/*
 * Combines q_2 and E_2, adds three getters, and narrows a() to return j.
 */
package rf;

import Nf.j;

import gg.E_2;

import app.net.url.D_2;
import app.net.url.q_2;
import app.net.url.r_2;

public interface b_2 extends q_2, E_2 {
    D_2 F();

    r_2 R();

    xf.f V();

    @Override
    j a();
}
