/*
 * Coroutine body created once per received value: invoke builds a fresh instance that holds the
 * same fragment and the value, then runs it once. Running it first rethrows any failure carried in
 * the resume argument or in that stored value.
 */
package app.feature.promo;

import com.zenladex.feature.onboarding.screen_promo_codes.ScreenPromoCodeFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FragmentEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenPromoCodeFragment fragment;
    public Object value;

    public FragmentEventCollector(ScreenPromoCodeFragment screenPromoCodeFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = screenPromoCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per call keeps one received value from leaking into another run.
        FragmentEventCollector fragmentEventCollector = new FragmentEventCollector(this.fragment, continuation2);
        fragmentEventCollector.value = obj;
        return fragmentEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentEventCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Rethrows when the stored value is a failed kotlin Result; other values pass through.
        ResultKt.throwOnFailure(this.value);
        throw new NoWhenBranchMatchedException();
    }
}
