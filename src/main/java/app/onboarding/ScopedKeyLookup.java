package app.onboarding;

import gg.E_2;
import reflect.types.SuspendLambdaBase;

/**
 * Deferred lookup that resolves key in scope through SuspendLambdaBase.resolve each time invoke
 * runs. Nothing is stored here, so every call resolves again.
 */
public final class ScopedKeyLookup implements Wf.a_2 {
    public final int index;
    public final E_2 scope;
    public final String key;

    public ScopedKeyLookup(E_2 scope, String key, int index) {
        this.index = index;
        this.scope = scope;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // All cases make the same call with the same fields, so index never changes the result; it
        // only tells instances apart.
        switch (index) {
            case 0:
                return SuspendLambdaBase.resolve(scope, key);
            case 1:
                return SuspendLambdaBase.resolve(scope, key);
            case 2:
                return SuspendLambdaBase.resolve(scope, key);
            case 3:
                return SuspendLambdaBase.resolve(scope, key);
            case 4:
                return SuspendLambdaBase.resolve(scope, key);
            case 5:
                return SuspendLambdaBase.resolve(scope, key);
            case 6:
                return SuspendLambdaBase.resolve(scope, key);
            case 7:
                return SuspendLambdaBase.resolve(scope, key);
            case 8:
                return SuspendLambdaBase.resolve(scope, key);
            case 9:
                return SuspendLambdaBase.resolve(scope, key);
            case 10:
                return SuspendLambdaBase.resolve(scope, key);
            case 11:
                return SuspendLambdaBase.resolve(scope, key);
            case 12:
                return SuspendLambdaBase.resolve(scope, key);
            case 13:
                return SuspendLambdaBase.resolve(scope, key);
            case 14:
                return SuspendLambdaBase.resolve(scope, key);
            case 15:
                return SuspendLambdaBase.resolve(scope, key);
            case 16:
                return SuspendLambdaBase.resolve(scope, key);
            default:
                return SuspendLambdaBase.resolve(scope, key);
        }
    }
}
