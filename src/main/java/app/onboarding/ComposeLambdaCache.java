/*
 * Holds one shared composable lambda, created with a fixed key and tracking off, that wraps
 * ZalviZaIconContent.INSTANCE.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambdaCache {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(-1801791690, false, ZalviZaIconContent.INSTANCE);
}
