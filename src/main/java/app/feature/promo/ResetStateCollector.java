/*
 * Coroutine that empties the promo code input in the shared screen state and keeps the static
 * text, error, state event and loading flag. PromoCodeScreenViewModel.reset launches it with a
 * null completion, and invoke runs the body directly and returns Unit.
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

public final class ResetStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoCodeScreenViewModel viewModel;

    public ResetStateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets its own instance bound to the same view model.
        return new ResetStateCollector(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateCollector inst = (ResetStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitInstance = Unit.INSTANCE;
        inst.invokeSuspend(unitInstance);
        return unitInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
        // retry until the compare-and-set succeeds
        while (true) {
            Object value = mutableStateFlow.getValue();
            ScreenPromoCodeUiState promoCodeScreenState = (ScreenPromoCodeUiState) value;
            // withText("") is applied to the input read in this same pass, so a text change that
            // lands first is still cleared.
            if (mutableStateFlow.compareAndSet(value, promoCodeScreenState.copy(promoCodeScreenState.getStaticText(), promoCodeScreenState.getPromoCodeInputText().withText(""), promoCodeScreenState.getErrorMessage(), promoCodeScreenState.getStateEvent(), promoCodeScreenState.isLoading()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
