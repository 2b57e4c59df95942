package app.changepassword;

import androidx.lifecycle.Y_2;

import jg.I;
import jg.N_2;
import jg.Q_2;

import Jf.l_2;

import app.flow.ContentFlow;
import app.flow.ForwardingFlow;
import app.onboarding.OnboardingInvoker;
import app.viewmodel.ScreenViewModel;
import W6.PreferenceItem;

public final class ChangePasswordComposeViewModel extends ScreenViewModel {
   public final l_2 viewModelLazy = o3.e_2.z0(new OnboardingInvoker(this, 19));
   /**
    * Initializers run in declaration order, so viewModelLazy must stay above this line; reading it
    * here forces the lazy view model to be created.
    */
   public final Callbacks callbacks = ((ChangePasswordViewModel)this.viewModelLazy.getValue()).callbacks;
   public final I uiState;

   public ChangePasswordComposeViewModel() {
      super();
      ForwardingFlow stateFlowAdapter = ((ChangePasswordViewModel)this.viewModelLazy.getValue()).stateFlowAdapter;
      CollectViewModelState collectState = new CollectViewModelState(stateFlowAdapter, null);
      // The initial content wraps EMPTY and is shown until the collected state first emits.
      this.uiState = N_2.l(new ContentFlow(collectState), Y_2.i(this), Q_2.b, new ChangePasswordContent(ScreenChangePasswordUiState.EMPTY));
   }

   @Override
   public final PreferenceItem getStorage() {
      return (ChangePasswordViewModel)this.viewModelLazy.getValue();
   }
}
