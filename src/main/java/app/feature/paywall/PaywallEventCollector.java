package app.feature.paywall;

import android.content.Context;

import com.zenladex.feature.paywall.screen_builtin_paywall.DefaultPaywallFragment;

import app.coroutines.CoroutineUtils;
import app.coroutines.Continuation2;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.internal.SuspendLambda;
import app.errors.NoWhenBranchError;
import app.functions.ComposableFunction;
import app.lazy.Lazy;
import app.lazy.UnitInstance;
import logout.ConfirmationDialog;
import logout.ConfirmationDialogParams;
import app.session.SessionEvent;
import app.session.ShowLogOutConfirmationDialog;
import app.session.ShowLoggedOutMessage;
import app.ui.feedback.MessagePresenter;

public final class PaywallEventCollector extends SuspendLambda implements ComposableFunction {
    public final DefaultPaywallFragment fragment;
    public Object event;

    public PaywallEventCollector(DefaultPaywallFragment fragment, Continuation2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object event, Continuation2 completion) {
        // Each emitted event gets its own collector instance, so event is never shared between
        // runs.
        PaywallEventCollector collector = new PaywallEventCollector(fragment, completion);
        collector.event = event;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PaywallEventCollector collector = (PaywallEventCollector) create(
            (SessionEvent) value, (Continuation2) completion);
        UnitInstance unit = UnitInstance.INSTANCE;
        // The body has no suspension points, so it runs to completion here and Unit is returned.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);

        SessionEvent sessionEvent = (SessionEvent) event;
        if (sessionEvent instanceof ShowLoggedOutMessage) {
            Lazy lazy = fragment.offerViewModel;
            ShowLoggedOutMessage loggedOutMessage = (ShowLoggedOutMessage) sessionEvent;
            ((MessagePresenter) lazy.getValue()).show(fragment.requireContext(), loggedOutMessage.message);
        } else {
            // Only two event kinds are handled. Any other SessionEvent throws NoWhenBranchError,
            // so a new subtype needs a branch here.
            if (!(sessionEvent instanceof ShowLogOutConfirmationDialog)) {
                throw new NoWhenBranchError();
            }
            Lazy lazy = fragment.purchaseViewModel;
            ShowLogOutConfirmationDialog logOutConfirmation = (ShowLogOutConfirmationDialog) sessionEvent;
            ConfirmationDialogParams dialog = logOutConfirmation.dialogParams;
            ConfirmationDialog confirmationDialog = (ConfirmationDialog) lazy.getValue();
            Context context = fragment.requireContext();
            // Acts as a null check on the dialog holder. show is static and uses only the context
            // and params.
            confirmationDialog.getClass();
            ConfirmationDialog.show(context, dialog);
        }
        return UnitInstance.INSTANCE;
    }
}
