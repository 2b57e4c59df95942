package app.feature.paywall;

import app.runtime.ComposableLambda;

public abstract class PaywallComposableHolder {
    public static final ComposableLambda defaultContent;

    static {
        PaywallTitleContent instance = PaywallTitleContent.INSTANCE;
        // Created once at class init around PaywallTitleContent, with a fixed key.
        ComposableLambda lambda = new ComposableLambda(
            1593486419, instance, false);
        defaultContent = lambda;
    }
}
