/*
 * Packages a CoroutineScope and a String key as a Koin ParametersHolder whenever invoke is called,
 * for places where Koin takes a parameters supplier.
 */
package app.onboarding;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Koin parameters of a screen's state holder: the view-model scope and the step key, built anew
 * each time invoke runs. Nothing is stored here, so every call builds them again.
 */
public final class ScopedKeyLookup implements Function0<ParametersHolder> {
    /**
     * Selects a switch case, but cases 0 to 16 and the default all return parametersOf(scope,
     * key). Any int, including negative or out-of-range values, therefore yields a holder with the
     * same contents.
     */
    public final int index;
    public final CoroutineScope scope;
    public final String key;

    public ScopedKeyLookup(CoroutineScope scope, String key, int index) {
        this.index = index;
        this.scope = scope;
        this.key = key;
    }

    @Override
    public final ParametersHolder invoke() {
        switch (index) {
            case 0:
                // The scope is passed first and the key second. Koin parameters are positional, so
                // a definition reading them by index expects the CoroutineScope at 0 and the
                // String at 1.
                return ParametersHolderKt.parametersOf(scope, key);
            case 1:
                return ParametersHolderKt.parametersOf(scope, key);
            case 2:
                return ParametersHolderKt.parametersOf(scope, key);
            case 3:
                return ParametersHolderKt.parametersOf(scope, key);
            case 4:
                return ParametersHolderKt.parametersOf(scope, key);
            case 5:
                return ParametersHolderKt.parametersOf(scope, key);
            case 6:
                return ParametersHolderKt.parametersOf(scope, key);
            case 7:
                return ParametersHolderKt.parametersOf(scope, key);
            case 8:
                return ParametersHolderKt.parametersOf(scope, key);
            case 9:
                return ParametersHolderKt.parametersOf(scope, key);
            case 10:
                return ParametersHolderKt.parametersOf(scope, key);
            case 11:
                return ParametersHolderKt.parametersOf(scope, key);
            case 12:
                return ParametersHolderKt.parametersOf(scope, key);
            case 13:
                return ParametersHolderKt.parametersOf(scope, key);
            case 14:
                return ParametersHolderKt.parametersOf(scope, key);
            case 15:
                return ParametersHolderKt.parametersOf(scope, key);
            case 16:
                return ParametersHolderKt.parametersOf(scope, key);
            default:
                // Values above 16 or below 0 land here and still return the scope-then-key pair,
                // so a new case matters only if its body differs.
                return ParametersHolderKt.parametersOf(scope, key);
        }
    }
}
