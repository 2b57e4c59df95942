/*
 * Supplies Koin injection parameters on demand: invoke packs the captured scope, key and
 * repository into a parameters holder, in that order.
 */
package app.feature.paywall;

import kotlin.jvm.functions.Function0;
import app.paywall2.PaywallConfig;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.parameter.ParametersHolderKt;

public final class PaywallStateLoader implements Function0 {
    /**
     * Picks a switch branch, but 0, 1 and every other value build the same parameters, so kind
     * does not change the result.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final String key;
    public final PaywallConfig repository;

    public PaywallStateLoader(CoroutineScope scope, String key, PaywallConfig repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.key = key;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Values are held by position, so reordering them changes which index each one is
                // read from.
                return ParametersHolderKt.parametersOf(
                    this.scope, this.key, this.repository);
            case 1:
                return ParametersHolderKt.parametersOf(
                    this.scope, this.key, this.repository);
            default:
                return ParametersHolderKt.parametersOf(
                    this.scope, this.key, this.repository);
        }
    }
}
