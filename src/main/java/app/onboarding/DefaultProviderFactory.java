package app.onboarding;

import app.util.AppUtils;

public final class DefaultProviderFactory implements Qg.a_2 {
    @Override
    public final x5.e_2 d() {
        // Delegates on every call; this class keeps no instance of its own.
        return AppUtils.getKoinInstance();
    }
}
