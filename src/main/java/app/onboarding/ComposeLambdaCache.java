package app.onboarding;

import U.b_2;

public abstract class ComposeLambdaCache {
    /**
     * Created once at class load, so every reader shares this single instance.
     */
    public static final b_2 composableLambda = new b_2(-1801791690, ZalviZaIconContent.INSTANCE, false);
}
