/*
 * Handles each session event sent to the onboarding welcome fragment as a two-argument suspend
 * block. create copies the block with the event stored in the event field, invoke builds that copy
 * and runs it at once, and invokeSuspend does the work without suspending. A logged-out message is
 * shown through the fragment's message presenter; a log-out confirmation request opens the
 * confirmation dialog with the event's parameters, both on the fragment's context.
 */
package app.feature.welcome;

import android.content.Context;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.session.SessionEvent;
import app.session.ShowLogOutConfirmationDialog;
import app.session.ShowLoggedOutMessage;
import app.ui.message.MessagePresenter;
import logout.ConfirmationDialog;
import logout.ConfirmationDialogParams;

import com.zenladex.feature.onboarding.screen_welcome.OnboardingWelcomeFragment;

public final class WelcomeEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and read once by invokeSuspend.
     */
    public Object event;

    public final OnboardingWelcomeFragment fragment;

    public WelcomeEventCollector(OnboardingWelcomeFragment fragment, Continuation completion) {
        // Arity 2 matches Function2: the event plus the continuation.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WelcomeEventCollector collector = new WelcomeEventCollector(fragment, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        SessionEvent event = (SessionEvent) obj;

        // Runs the fresh collector at once with Unit as the resume value.
        WelcomeEventCollector collector = (WelcomeEventCollector) this.create(event, continuation);
        Unit unit = Unit.INSTANCE;
        return collector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume value is a failure; the Unit passed by invoke always passes.
        ResultKt.throwOnFailure(result);

        SessionEvent event = (SessionEvent) this.event;
        if (event instanceof ShowLoggedOutMessage) {

            // The presenter comes from a lazy fragment field, so the first logged-out event also
            // builds it.
            MessagePresenter messagePresenter = (MessagePresenter) ((Lazy) fragment.firstViewModel).getValue();
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // events must arrive while it is attached.
            Context context = fragment.requireContext();
            messagePresenter.show(context, ((ShowLoggedOutMessage) event).message);

        } else {

            // Only the two handled event kinds pass; any other event, and null, throws
            // NoWhenBranchMatchedException.
            if (!(event instanceof ShowLogOutConfirmationDialog)) throw new NoWhenBranchMatchedException();

            ShowLogOutConfirmationDialog dialog = (ShowLogOutConfirmationDialog) event;
            ConfirmationDialogParams params = dialog.dialogParams;

            // Like the presenter, the dialog comes from a lazy fragment field and is built on
            // first use.
            ConfirmationDialog confirmationDialog = (ConfirmationDialog) ((Lazy) fragment.secondViewModel).getValue();
            Context context = fragment.requireContext();

            confirmationDialog.show(context, params);
        }
        // Both branches end here with Unit, so this block never suspends.
        return Unit.INSTANCE;
    }
}
