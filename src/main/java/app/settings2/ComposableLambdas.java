/*
 * Holds two shared composable lambdas, each wrapping one IconLambda instance with a fixed integer
 * key.
 */
package app.settings2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl backspaceLambda = new ComposableLambdaImpl(-979144666, false, IconLambda.backspaceIcon);
    public static final ComposableLambdaImpl checkLambda = new ComposableLambdaImpl(-1257174438, false, IconLambda.checkIcon);
}
