package app.feature.welcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.flow.ForwardingFlow;
import app.onboarding.welcome.OnboardingWelcomeUiState;
import app.onboarding.welcome.ShowFirstEventCoroutine;
import app.onboarding.welcome.UpdateCtaTextCoroutine;
import app.onboarding.welcome.WelcomeAction;
import app.onboarding.welcome.WelcomeLoadCoroutine;
import app.onboarding10.PaywallScreen;
import app.repository.LogOutAction;
import app.repository.WelcomeRepository;
import app.session.SessionStateCollector;
import app.session.SessionViewModel;
import subscription.TrialMessageProvider;
import ui.typography.TypefaceHolder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Session view model (state holder) for the welcome screen; its state lives in stateFlow. The
 * Kotlin side of the screen (app.onboarding.welcome) calls it OnboardingWelcomeViewModel.
 */
public final class WelcomeViewModelImpl extends SessionViewModel {

    public final MutableStateFlow<OnboardingWelcomeUiState> stateFlow;

    public final WelcomeRepository repository;

    public final TypefaceHolder analytics;

    public final TrialMessageProvider navigator;
    public final ForwardingFlow stateHolder;
    public final WelcomeCallbacks callbacks;

    public final String flowId;

    public WelcomeViewModelImpl(
            CoroutineScope scope,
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
        // getPrefsName always returns this fixed string; only super receives the flowId argument.
        this.flowId = "builtin-personalized-welcome";

        // State starts at DEFAULT; stateHolder wraps this same flow.
        MutableStateFlow<OnboardingWelcomeUiState> stateFlow = StateFlowKt.MutableStateFlow(OnboardingWelcomeUiState.DEFAULT);
        this.stateFlow = stateFlow;
        this.stateHolder = new ForwardingFlow(stateFlow);

        // The refs share this view model and differ only by index 0, 1 or 2, in parameter order.
        this.callbacks = new WelcomeCallbacks(
                new WelcomeAction(this, 0),
                new WelcomeAction(this, 1),
                new WelcomeAction(this, 2)
        );

        // Both observers are launched in scope on the default dispatcher before the texts load:
        // the auth button label follows the sign-in state, the CTA text the trial offer.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        SessionStateCollector observeSession = new SessionStateCollector(this);
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, observeSession);
        UpdateCtaTextCoroutine updateCtaText = new UpdateCtaTextCoroutine(this);
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, updateCtaText);

        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, new WelcomeLoadCoroutine(this));
    }

    @Override
    public String getPrefsName() {
        return this.flowId;
    }

    @Override
    public Job getSerializer() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The CTA: each call starts a new job in scope; nothing here cancels an earlier one.
        return BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ShowFirstEventCoroutine(this));
    }

    /**
     * Suspend function (Kotlin callers: AuthButtonCoroutine): asks for the login step on the
     * welcome bus.
     */
    public Object process(Continuation<? super Unit> collector) {
        Object processState = repository.emit(LogOutAction.INSTANCE, collector);
        // Callers get either the suspension marker or Unit, never the repository's own result.
        return (processState == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? processState : Unit.INSTANCE;
    }

    @Override
    public void onLabelLoaded(String title) {
        MutableStateFlow<OnboardingWelcomeUiState> flow = this.stateFlow;
        OnboardingWelcomeUiState previousState;

        // Loops until compareAndSet accepts the copy built from the value just read; only the
        // auth button text changes.
        do {
            previousState = flow.getValue();

        } while (!flow.compareAndSet(previousState, previousState.withAuthButtonText(title)));
    }
}
