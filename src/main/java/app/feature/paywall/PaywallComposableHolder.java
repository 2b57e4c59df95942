/*
 * Wraps PaywallTitleContent's content in one untracked ComposableLambda under a fixed key, built
 * once at class load and shared through defaultContent.
 */
package app.feature.paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaywallComposableHolder {
    public static final ComposableLambda defaultContent;

    static {
        PaywallTitleContent instance = PaywallTitleContent.INSTANCE;
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(
            1593486419, false, instance.getContent());
        defaultContent = lambda;
    }
}
