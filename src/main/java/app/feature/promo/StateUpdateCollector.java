/*
 * Coroutine that clears the state event in the shared screen state by setting it to null and
 * copying the other four fields unchanged, so later readers of the state see no event. invoke
 * builds a fresh instance, runs the body directly and returns Unit.
 */
package app.feature.promo;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoCodeScreenViewModel viewModel;

    public StateUpdateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new StateUpdateCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateCollector collector = (StateUpdateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitInstance = Unit.INSTANCE;
        collector.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        Object value;
        // retry until the compare-and-set succeeds
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((ScreenPromoCodeUiState) value).copy(((ScreenPromoCodeUiState) value).getStaticText(), ((ScreenPromoCodeUiState) value).getPromoCodeInputText(), ((ScreenPromoCodeUiState) value).getErrorMessage(), null, ((ScreenPromoCodeUiState) value).isLoading())));
        return Unit.INSTANCE;
    }
}
