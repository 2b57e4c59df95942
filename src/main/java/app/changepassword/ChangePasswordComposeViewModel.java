/*
 * Adapts ChangePasswordViewModel for Compose by obtaining that view model lazily and reusing its
 * Callbacks. It also turns the view model's ForwardingFlow into a StateFlow of StaticTextContent
 * held in this view model's scope.
 */
package app.changepassword;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import app.flow.ForwardingFlow;
import app.onboarding.OnboardingInvoker;
import app.viewmodel.ScreenViewModel;
import app.prefs.PreferenceItem;

public final class ChangePasswordComposeViewModel extends ScreenViewModel {
   public final Lazy viewModelLazy = LazyKt.lazy(new OnboardingInvoker(this, 19));
   /**
    * Field initializers run in textual order, so viewModelLazy is already set here, and reading
    * callbacks forces the lazy value during construction.
    */
   public final Callbacks callbacks = ((ChangePasswordViewModel)this.viewModelLazy.getValue()).callbacks;
   public final StateFlow<StaticTextContent> uiState;

   public ChangePasswordComposeViewModel() {
      super();
      ForwardingFlow stateFlowAdapter = ((ChangePasswordViewModel)this.viewModelLazy.getValue()).stateFlowAdapter;
      ContentCollector collectState = new ContentCollector(stateFlowAdapter);
      // Collection starts at the first subscriber and keeps running until viewModelScope is
      // cancelled; before the first emission, readers see EMPTY wrapped in StaticTextContent.
      this.uiState = FlowKt.stateIn(FlowKt.flow((Function2) collectState), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getLazily(), new StaticTextContent(ScreenChangePasswordUiState.EMPTY));
   }

   @Override
   public final PreferenceItem getStorage() {
      return (ChangePasswordViewModel)this.viewModelLazy.getValue();
   }
}
