package app.feature.welcome;

import Jf.w_2;

import android.content.Context;

import app.session.SessionEvent;
import app.session.ShowLogOutConfirmationDialog;
import app.session.ShowLoggedOutMessage;
import app.ui.message.MessagePresenter;
import logout.ConfirmationDialog;
import logout.ConfirmationDialogParams;

import com.zenladex.feature.onboarding_personalized.screen_personalized_welcome.ScreenPersonalizedWelcomeFragment;

/**
 * Handles one SessionEvent per instance, acting on the fragment's view models.
 */
public final class WelcomeEventCollector extends Pf.i implements Wf.e_2 {

    public Object event;

    public final ScreenPersonalizedWelcomeFragment fragment;

    public WelcomeEventCollector(ScreenPersonalizedWelcomeFragment fragment, Nf.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Nf.d_2 create(Object obj, Nf.d_2 continuation) {
        // Each emission gets a fresh collector holding its own event.
        WelcomeEventCollector collector = new WelcomeEventCollector(fragment, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Nf.d_2 continuation = (Nf.d_2) obj2;
        SessionEvent event = (SessionEvent) obj;

        // Runs the fresh collector at once with w_2.a as the resume value.
        WelcomeEventCollector collector = (WelcomeEventCollector) this.create(event, continuation);
        w_2 unit = w_2.a;
        return collector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Of.a_2 coroutineSingletons = Of.a_2.COROUTINE_SUSPENDED;

        s4.b_2.m0(result);

        SessionEvent event = (SessionEvent) this.event;
        if (event instanceof ShowLoggedOutMessage) {

            // The view model cast throws if firstViewModel yields anything but a MessagePresenter.
            MessagePresenter messagePresenter = (MessagePresenter) ((Jf.e_2) fragment.firstViewModel).getValue();
            Context context = fragment.m();
            messagePresenter.show(context, ((ShowLoggedOutMessage) event).message);

        } else {

            // Only the two handled event kinds pass; any other event, and null, throws C4.m_2.
            if (!(event instanceof ShowLogOutConfirmationDialog)) throw new C4.m_2();

            ShowLogOutConfirmationDialog dialog = (ShowLogOutConfirmationDialog) event;
            ConfirmationDialogParams params = dialog.dialogParams;

            ConfirmationDialog confirmationDialog = (ConfirmationDialog) ((Jf.e_2) fragment.secondViewModel).getValue();
            Context context = fragment.m();

            ConfirmationDialog.show(context, params);
        }
        // Both branches end here with w_2.a, so this block never suspends.
        return w_2.a;
    }
}
