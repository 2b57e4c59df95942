package app.onboarding2;

import androidx.lifecycle.Y_2;

import app.flow.BlockFlow;
import app.flow.ForwardingFlow;
import app.onboarding.DeferredAction;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import jg.I;
import jg.N_2;
import jg.Q_2;

public final class HearAboutUsViewModelBase extends ScreenViewModel {
    public final Jf.l_2 lazyState;
    public final I stateFlow;
    public final Callbacks state;

    public HearAboutUsViewModelBase(String str) {
        // getValue is called right away, so the HearAboutUsViewModel exists before stateFlow is
        // built.
        Jf.l_2 l2 = o3.e_2.z0(new DeferredAction(9, this, str));
        lazyState = l2;
        state = ((HearAboutUsViewModel) l2.getValue()).callbacks;

        ForwardingFlow stateHolder = ((HearAboutUsViewModel) l2.getValue()).stateHolder;
        ForwardStateLambda forwardState = new ForwardStateLambda(stateHolder, null);
        // Seeded with ReferralSourceState.INITIAL, the same value HearAboutUsViewModel starts its
        // mutableState with.
        stateFlow = N_2.l(new BlockFlow(forwardState), Y_2.i(this), Q_2.b, new ReferralSourceScreen(ReferralSourceState.INITIAL));
    }

    @Override
    public final PreferenceItem getStorage() {
        // Returns the instance whose callbacks and stateHolder the constructor took.
        return (HearAboutUsViewModel) lazyState.getValue();
    }
}
