/*
 * Coroutine that writes a new promo code string into the shared screen state and leaves every
 * other field as it was. invoke builds a fresh instance for the given continuation, runs the body
 * directly and always returns Unit.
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

public final class PromoCodeUpdateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String code;
    public final PromoCodeScreenViewModel viewModel;

    public PromoCodeUpdateCollector(PromoCodeScreenViewModel promoCodeScreenViewModel, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = promoCodeScreenViewModel;
        this.code = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the view model and the code are carried over.
        return new PromoCodeUpdateCollector(this.viewModel, this.code, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromoCodeUpdateCollector inst = (PromoCodeUpdateCollector) create((CoroutineScope) obj, (Continuation) obj2);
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
            if (mutableStateFlow.compareAndSet(value, promoCodeScreenState.copy(promoCodeScreenState.getStaticText(), promoCodeScreenState.getPromoCodeInputText().withText(this.code), promoCodeScreenState.getErrorMessage(), promoCodeScreenState.getStateEvent(), promoCodeScreenState.isLoading()))) {
                return Unit.INSTANCE;
            }
        }
    }
}
