package app.terms;

import app.flow.LambdaFlow;
import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import Jf.l_2;

import androidx.lifecycle.Y_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class TermsHost extends ScreenViewModel {

    public final l_2 lazyState;
    public final TermsCallbacks screenState;
    public final I scope;

    public TermsHost() {
        lazyState = o3.e_2.z0(new OnboardingInvoker(this, 23));
        // The screen state and the flow both come from the single TermsOfServiceViewModel in
        // lazyState, which getStorage also returns.
        screenState = ((TermsOfServiceViewModel) lazyState.getValue()).lazyState;
        LambdaFlow flow = new LambdaFlow(new ActionCollector(((TermsOfServiceViewModel) lazyState.getValue()).state, null));
        // DEFAULT is passed to N_2.l wrapped in a TermsOfServiceScreen, together with the flow and
        // Y_2.i(this).
        TermsOfServiceUiState state = TermsOfServiceUiState.DEFAULT;
        scope = N_2.l(
                flow,
                Y_2.i(this),
                Q_2.b,
                new TermsOfServiceScreen(state));
    }

    @Override
    public final PreferenceItem getStorage() {
        return (TermsOfServiceViewModel) lazyState.getValue();
    }
}
