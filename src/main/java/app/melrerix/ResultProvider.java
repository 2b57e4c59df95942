package app.melrerix;

import K4.u0_2;

import Qg.a_2;

public final class ResultProvider implements a_2 {
    public int kind;

    @Override // Qg.a_2
    public final x5.e_2 d() {
        // Every kind value returns u0_2.D(), so kind never changes the result.
        switch (this.kind) {
            case 0:
                return u0_2.D();
            default:
                return u0_2.D();
        }
    }
}
