package app.settings2;

import Qg.a_2;

/**
 * Every call to d returns the result of K4.u0_2.D().
 */
public final class DependencyProvider implements a_2 {
    @Override
    public final x5.e_2 d() {
        return K4.u0_2.D();
    }
}
