package app.onboarding;

import androidx.lifecycle.Y_2;

import app.flow.ForwardingFlow;
import app.flow.LambdaFlow;
import app.store.Storage;
import app.viewmodel.ScreenViewModel;

import Jf.l_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class ExplainerStateHolder extends ScreenViewModel {
    public final l_2 stateLazy;
    public final Callbacks state;
    public final I scope;

    public ExplainerStateHolder(String str) {
        // Must be assigned first, because the next three statements read the same lazily built
        // model through it.
        this.stateLazy = o3.e_2.z0(new ExplainerStateHolder_lambda_1(0, this, str));
        this.state = ((BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue()).actions;
        ForwardingFlow forwardingFlow = ((BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue()).stateHolder;
        CollectSuspendLambda collectLambda = new CollectSuspendLambda(forwardingFlow, null);
        // Built last from that model's stateHolder flow, with an Empty OnboardingScreen as the
        // final argument.
        this.scope = N_2.l(new LambdaFlow(collectLambda), Y_2.i(this), Q_2.b, new OnboardingScreen(OnboardingExplainerUiState.Empty));
    }

    @Override
    public final Storage getStorage() {
        return (BuiltinPurchaseSuccessViewModel) this.stateLazy.getValue();
    }
}
