/*
 * Effect handler for ScreenSevenStepsPaywallFragment. invoke passes each SessionEvent to create,
 * which builds a new collector holding the event in result, and invokeSuspend then dispatches on
 * the event's type. A logged-out message goes to the MessagePresenter from the fragment's
 * stepViewModel lazy. A logout confirmation goes to the ConfirmationDialog from its
 * paywallStepViewModel lazy. Both paths call requireContext, so events must arrive while the
 * fragment is attached.
 */
package paywall5;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import app.session.SessionEvent;
import app.session.ShowLogOutConfirmationDialog;
import app.session.ShowLoggedOutMessage;

import com.zenladex.feature.paywall.screen_seven_steps_paywall.ScreenSevenStepsPaywallFragment;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.NoWhenBranchMatchedException;

import logout.ConfirmationDialog;
import logout.ConfirmationDialogParams;

import app.ui.message.MessagePresenter;

/**
 * Handles one SessionEvent effect per call by showing either a message or a logout confirmation on
 * the fragment. It never suspends.
 */
public final class PaywallEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenSevenStepsPaywallFragment fragment;
    /**
     * Holds the event being handled, not the coroutine's resume value. invokeSuspend receives Unit
     * as its parameter and reads the event from here.
     */
    public Object result;
    public PaywallEffectCollector(ScreenSevenStepsPaywallFragment screenSevenStepsPaywallFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = screenSevenStepsPaywallFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PaywallEffectCollector collector = new PaywallEffectCollector(fragment, continuation);
        // invokeSuspend gets its event only through this field. Left null, the value would match
        // neither type and reach the throw branch.
        collector.result = object;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SessionEvent event = (SessionEvent) object;
        Continuation continuation = (Continuation) object2;
        // Each event gets its own collector instance, so events never share one result field.
        Object accept = create(event, continuation);
        return ((PaywallEffectCollector) accept).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before the event is examined.
        ResultKt.throwOnFailure(object);
        SessionEvent loginUiState = (SessionEvent) result;
        // The event's message text is shown through the presenter, using the fragment's context.
        if (loginUiState instanceof ShowLoggedOutMessage) {
            ((MessagePresenter) ((Lazy) fragment.stepViewModel).getValue()).show(fragment.requireContext(), ((ShowLoggedOutMessage) loginUiState).message);
        } else {
            // Only these two event types are handled. Any other SessionEvent subtype throws
            // NoWhenBranchError, so each new subtype needs a branch here.
            if (!(loginUiState instanceof ShowLogOutConfirmationDialog)) {
                throw new NoWhenBranchMatchedException();
            }
            ConfirmationDialogParams confirmationDialogParams = ((ShowLogOutConfirmationDialog) loginUiState).dialogParams;
            // The lazy is cast to ConfirmationDialog and is initialised on first access.
            ConfirmationDialog confirmationDialog = (ConfirmationDialog) ((Lazy) fragment.paywallStepViewModel).getValue();
            Context context = fragment.requireContext();
            // Dereferences the dialog so that a null value fails here with NullPointerException
            // before show is called.
            confirmationDialog.getClass();
            confirmationDialog.show(context, confirmationDialogParams);
        }
        return Unit.INSTANCE;
    }
}
