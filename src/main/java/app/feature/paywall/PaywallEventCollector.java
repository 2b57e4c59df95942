/*
 * Handles one SessionEvent per call for the built-in paywall fragment. A logged-out message is
 * shown through the MessagePresenter held in the fragment's offerViewModel lazy. A log-out
 * confirmation opens the ConfirmationDialog held in its purchaseViewModel lazy, using the event's
 * dialog params. create stores the event on a fresh instance, and invoke runs the body straight
 * away; the body never suspends. Any other SessionEvent type throws NoWhenBranchMatchedException.
 */
package app.feature.paywall;

import android.content.Context;

import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import logout.ConfirmationDialog;
import logout.ConfirmationDialogParams;
import app.session.SessionEvent;
import app.session.ShowLogOutConfirmationDialog;
import app.session.ShowLoggedOutMessage;
import app.ui.message.MessagePresenter;

public final class PaywallEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DefaultPaywallFragment fragment;
    /**
     * Set only by create and read once as the event to handle.
     */
    public Object event;

    public PaywallEventCollector(DefaultPaywallFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        PaywallEventCollector collector = new PaywallEventCollector(fragment, completion);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PaywallEventCollector collector = (PaywallEventCollector) create(
            (SessionEvent) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // A null event fails both instanceof checks and ends in the exception below.
        SessionEvent sessionEvent = (SessionEvent) event;
        if (sessionEvent instanceof ShowLoggedOutMessage) {
            // getValue creates the presenter on first use and returns the same one afterwards.
            Lazy lazy = fragment.offerViewModel;
            ShowLoggedOutMessage loggedOutMessage = (ShowLoggedOutMessage) sessionEvent;
            ((MessagePresenter) lazy.getValue()).show(fragment.requireContext(), loggedOutMessage.message);
        } else {
            if (!(sessionEvent instanceof ShowLogOutConfirmationDialog)) {
                throw new NoWhenBranchMatchedException();
            }
            Lazy lazy = fragment.purchaseViewModel;
            ShowLogOutConfirmationDialog logOutConfirmation = (ShowLogOutConfirmationDialog) sessionEvent;
            ConfirmationDialogParams dialog = logOutConfirmation.dialogParams;
            ConfirmationDialog confirmationDialog = (ConfirmationDialog) lazy.getValue();
            // requireContext throws IllegalStateException when the fragment is not attached, so an
            // event that arrives after detach fails here.
            Context context = fragment.requireContext();
            // Throws NullPointerException if the lazy produced null, before show is reached.
            confirmationDialog.getClass();
            confirmationDialog.show(context, dialog);
        }
        return Unit.INSTANCE;
    }
}
