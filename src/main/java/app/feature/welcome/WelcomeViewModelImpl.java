package app.feature.welcome;

import Jf.w_2;

import app.flow.ForwardingFlow;
import app.onboarding10.PaywallScreen;
import app.repository.LogOutAction;
import app.repository.WelcomeRepository;
import app.session.LogOutConfirmationCollector;
import app.session.SessionViewModel;
import subscription.TrialMessageProvider;
import ui.typography.TypefaceHolder;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

import ng.e_2;

/**
 * Session view model for the personalized welcome screen; its state lives in stateFlow.
 */
public final class WelcomeViewModelImpl extends SessionViewModel {

    public final b0_2 stateFlow;

    public final WelcomeRepository repository;

    public final TypefaceHolder analytics;

    public final TrialMessageProvider navigator;
    public final ForwardingFlow stateHolder;
    public final WelcomeCallbacks callbacks;

    public final String flowId;

    public WelcomeViewModelImpl(
            E_2 scope,
            String flowId,
            WelcomeRepository repository,
            TypefaceHolder analytics,
            TrialMessageProvider navigator
    ) {
        super(scope, flowId);

        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        PaywallScreen paywallScreen = PaywallScreen.WELCOME;
        // getFlowId always returns this fixed string; only super receives the flowId argument.
        this.flowId = "builtin-personalized-welcome";

        // State starts at DEFAULT; stateHolder wraps this same flow.
        b0_2 stateFlow = N_2.b(WelcomeState.DEFAULT);
        this.stateFlow = stateFlow;
        this.stateHolder = new ForwardingFlow(stateFlow);

        // The refs share this view model and differ only by index 0, 1 or 2, in parameter order.
        this.callbacks = new WelcomeCallbacks(
                new WelcomeCallbackRef(this, 0),
                new WelcomeCallbackRef(this, 1),
                new WelcomeCallbackRef(this, 2)
        );

        // Both observers are launched in scope on O_2.a before start() runs.
        e_2 dispatcher = O_2.a;
        ObserveSessionLambda observeSession = new ObserveSessionLambda(this, null);
        G_2.w((E_2) this.scope, dispatcher, null, observeSession, 2);
        ObserveLogOutLambda observeLogOut = new ObserveLogOutLambda(this, null);
        G_2.w((E_2) this.scope, dispatcher, null, observeLogOut, 2);

        start();
    }

    @Override
    public String getFlowId() {
        return this.flowId;
    }

    @Override
    public k0_2 launchJob() {
        e_2 dispatcher = O_2.a;
        // Each call starts a new job in scope; nothing here cancels an earlier one.
        return G_2.w((E_2) scope, dispatcher, null, new LaunchJobLambda(this, null), 2);
    }

    @Override
    public Object process(LogOutConfirmationCollector collector) {
        Object processState = repository.collect(LogOutAction.INSTANCE, collector);
        // Callers get either the suspension marker or w_2.a, never the repository's own result.
        return (processState == Of.a_2.COROUTINE_SUSPENDED) ? processState : w_2.a;
    }

    @Override
    public void setTitle(String title) {
        b0_2 flow = this.stateFlow;
        WelcomeState previousState;

        // Loops until flow.i accepts the copy built from the value just read.
        do {
            previousState = (WelcomeState) flow.getValue();

        } while (!flow.i(previousState, WelcomeState.copy(previousState, null, title, 1)));
    }
}
