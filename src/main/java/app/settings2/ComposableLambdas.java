package app.settings2;

import U.b_2;

public abstract class ComposableLambdas {
    /**
     * Each icon body is wrapped once here so callers share the same instances.
     */
    public static final b_2 backspaceLambda = new b_2(-979144666, IconLambda.backspaceIcon, false);
    public static final b_2 checkLambda = new b_2(-1257174438, IconLambda.checkIcon, false);
}
