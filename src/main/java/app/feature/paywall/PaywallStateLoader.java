package app.feature.paywall;

import app.functions.Action;
import app.paywall2.PaywallConfig;
import app.scope.Scope;
import reflect.types.SuspendLambdaBase;

public final class PaywallStateLoader implements Action {
    public final int kind;
    public final Scope scope;
    public final String key;
    public final PaywallConfig repository;

    public PaywallStateLoader(Scope scope, String key, PaywallConfig repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.key = key;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same load call with the same arguments, so kind does not
        // change the result. Values other than 0 and 1 take the default branch.
        switch (this.kind) {
            case 0:
                return SuspendLambdaBase.load(
                    this.scope, this.key, this.repository);
            case 1:
                return SuspendLambdaBase.load(
                    this.scope, this.key, this.repository);
            default:
                return SuspendLambdaBase.load(
                    this.scope, this.key, this.repository);
        }
    }
}
