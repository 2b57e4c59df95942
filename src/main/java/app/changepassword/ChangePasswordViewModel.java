/*
 * Owns the change-password screen state as a MutableStateFlow and exposes it through a
 * ForwardingFlow. Its Callbacks route each text edit to a coroutine class that rewrites one field
 * and then calls refreshCtaEnabled, which launches UpdateCtaEnabled to recompute the button flag
 * from all three texts. Construction launches RefreshUiState, getSerializer launches
 * NavigateBackEmitter and onDeactivated launches ClearValidationErrors. Every state writer shown
 * rebuilds the state with copy inside a compareAndSet retry, so writers on different dispatchers
 * do not drop each other's field changes.
 */
package app.changepassword;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.prefs.PreferenceItem;
import promotion.PasswordFormatValidator;
import promotion.ReminderChannel;
import app.resources.ResourceStrings;
import app.flow.ForwardingFlow;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordViewModel extends PreferenceItem {
   public final MutableStateFlow<ScreenChangePasswordUiState> state;
   public final ForwardingFlow stateFlowAdapter;
   public final Callbacks callbacks;
   public final PasswordEventBus repository;
   public final PasswordFormatValidator passwordValidator;
   public final PasswordChanger session;
   public final ReminderChannel tracker;
   public final ResourceStrings stringProvider;
   public final String prefsName;
   // Text changes run one at a time, in the order they were typed.
   private final CoroutineDispatcher serialDispatcher = Dispatchers.getDefault().limitedParallelism(1, null);

   @Override
   public final String getPrefsName() {
      return this.prefsName;
   }

   public ChangePasswordViewModel(CoroutineScope key, PasswordEventBus repository, PasswordFormatValidator passwordValidator, PasswordChanger session, ReminderChannel tracker, ResourceStrings stringProvider) {
      super(key);
      this.repository = repository;
      this.passwordValidator = passwordValidator;
      this.session = session;
      this.tracker = tracker;
      this.stringProvider = stringProvider;
      this.prefsName = "screen_account_change_password";
      this.state = StateFlowKt.MutableStateFlow(ScreenChangePasswordUiState.EMPTY);
      this.stateFlowAdapter = new ForwardingFlow(this.state);
      // Each handler calls its target method, which returns a Job.
      Function1<String, Job> onCurrentChange = this::handleCurrentPasswordTextChange;
      Function1<String, Job> onNewChange = this::handleNewPasswordTextChange;
      Function1<String, Job> onConfirmChange = this::handleConfirmNewPasswordTextChange;
      // The three ChangePasswordCallbacks are bound to this instance and differ only in their
      // CallbackType; the text handlers are the method references built just above.
      this.callbacks = new Callbacks(new ChangePasswordCallbacks(this, ChangePasswordCallbacks.CallbackType.Close), onCurrentChange, onNewChange, onConfirmChange, new ChangePasswordCallbacks(this, ChangePasswordCallbacks.CallbackType.OnChangePasswordClick), new ChangePasswordCallbacks(this, ChangePasswordCallbacks.CallbackType.ClearTransient));
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      RefreshUiState initTask = new RefreshUiState(this);
      // Runs on Dispatchers.Default rather than the serial dispatcher, so it can overlap with
      // early text-change coroutines.
      BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, initTask);
   }

   /**
    * Launches and returns at once, so the flag changes later. A refresh reads the state when it
    * runs rather than when it is launched, so even one that runs late sees the newest text.
    */
   public static final void refreshCtaEnabled(ChangePasswordViewModel viewModel) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      UpdateCtaEnabled task = new UpdateCtaEnabled(viewModel, null);
      BuildersKt.launch(viewModel.scope, dispatcher, CoroutineStart.DEFAULT, task);
   }

   /**
    * The returned Job lets the caller join or cancel this single edit; the write itself happens on
    * the serial dispatcher after this method returns.
    */
   public final Job handleCurrentPasswordTextChange(String password) {
      return BuildersKt.launch(this.scope, this.serialDispatcher, CoroutineStart.DEFAULT, new CurrentPasswordChange(this, password, null));
   }

   public final Job handleNewPasswordTextChange(String password) {
      return BuildersKt.launch(this.scope, this.serialDispatcher, CoroutineStart.DEFAULT, new NewPasswordChange(this, password, null));
   }

   public final Job handleConfirmNewPasswordTextChange(String password) {
      return BuildersKt.launch(this.scope, this.serialDispatcher, CoroutineStart.DEFAULT, new ConfirmPasswordChange(this, password, null));
   }

   /**
    * The loading flag doubles as the submitting flag while a change request is in flight.
    */
   public final boolean isSubmitting() {
      return this.state.getValue().isLoading();
   }

   public final void setSubmitting(boolean submitting) {
      MutableStateFlow state = this.state;

      Object $this$update;
      ScreenChangePasswordUiState updated;
      do {
         $this$update = state.getValue();
         // replaces only the submitting flag
         ScreenChangePasswordUiState current = (ScreenChangePasswordUiState)$this$update;
         // On a failed compareAndSet the copy is rebuilt from the newly read value, so a text or
         // flag written in between by another coroutine survives.
         updated = current.copy(current.getStaticText(), current.getCurrentPasswordInputText(), current.getNewPasswordInputText(), current.getConfirmNewPasswordInputText(), current.isCtaEnabled(), submitting, current.getErrorMessage(), current.getStateEvent());
      } while(!state.compareAndSet($this$update, updated));

   }

   @Override
   public final Job getSerializer() {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      NavigateBackEmitter task = new NavigateBackEmitter(this);
      return BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, task);
   }

   @Override
   public final void onDeactivated() {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      ClearValidationErrors task = new ClearValidationErrors(this, null);
      BuildersKt.launch(this.scope, dispatcher, CoroutineStart.DEFAULT, task);
   }
}
