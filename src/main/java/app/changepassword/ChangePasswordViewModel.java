package app.changepassword;

import gg.E_2;
import gg.G_2;
import gg.O_2;
import gg.k0_2;

import jg.N_2;
import jg.b0_2;

import W6.PreferenceItem;
import P9.ReminderStore;
import Q9.ChangePasswordDependencies;
import q6.PermissionChecker;
import promotion.ReminderChannel;
import app.resources.ResourceStrings;
import app.flow.ForwardingFlow;
import app.childname.ChildNameInputHandler;

/**
 * Owns the change-password screen state and hands it out read-only through stateFlowAdapter. Every
 * write is a compare-and-set swap on state.
 */
public final class ChangePasswordViewModel extends PreferenceItem {
   public final b0_2 state;
   public final ForwardingFlow stateFlowAdapter;
   public final Callbacks callbacks;
   public final ReminderStore repository;
   public final ChangePasswordDependencies passwordValidator;
   public final PermissionChecker session;
   public final ReminderChannel tracker;
   public final ResourceStrings stringProvider;
   public final String prefsName;

   @Override
   public final String getPrefsName() {
      return this.prefsName;
   }

   public ChangePasswordViewModel(E_2 key, ReminderStore repository, ChangePasswordDependencies passwordValidator, PermissionChecker session, ReminderChannel tracker, ResourceStrings stringProvider) {
      super(key);
      this.repository = repository;
      this.passwordValidator = passwordValidator;
      this.session = session;
      this.tracker = tracker;
      this.stringProvider = stringProvider;
      this.prefsName = "screen_account_change_password";
      // Starts from EMPTY; stateFlowAdapter below wraps this same flow, so both always show the
      // same value.
      this.state = N_2.b(ScreenChangePasswordUiState.EMPTY);
      this.stateFlowAdapter = new ForwardingFlow(this.state);
      // Each handler names its target method and that method's JVM signature, which returns a Job.
      ChildNameInputHandler onCurrentChange = new ChildNameInputHandler(1, this, ChangePasswordViewModel.class, "handleCurrentPasswordTextChange", "handleCurrentPasswordTextChange(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 3);
      ChildNameInputHandler onNewChange = new ChildNameInputHandler(1, this, ChangePasswordViewModel.class, "handleNewPasswordTextChange", "handleNewPasswordTextChange(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 4);
      ChildNameInputHandler onConfirmChange = new ChildNameInputHandler(1, this, ChangePasswordViewModel.class, "handleConfirmNewPasswordTextChange", "handleConfirmNewPasswordTextChange(Ljava/lang/String;)Lkotlinx/coroutines/Job;", 8, 5);
      this.callbacks = new Callbacks(new ChangePasswordCallbacks(this, 0), onCurrentChange, onNewChange, onConfirmChange, new ChangePasswordCallbacks(this, 1), new ChangePasswordCallbacks(this, 2));
      ng.e_2 dispatcher = O_2.a;
      InitTask initTask = new InitTask(this, null);
      // Launched last, after every field is assigned, so the init task never sees an unset field.
      G_2.w((E_2)this.key, dispatcher, null, initTask, 2);
   }

   /**
    * Launches the check and returns at once. The flag is computed from whatever state holds when
    * the task runs.
    */
   public static final void refreshCtaEnabled(ChangePasswordViewModel viewModel) {
      ng.e_2 dispatcher = O_2.a;
      UpdateCtaEnabled task = new UpdateCtaEnabled(viewModel, null);
      G_2.w((E_2)viewModel.key, dispatcher, null, task, 2);
   }

   /**
    * Updates the flag synchronously on the caller's thread, unlike the launched tasks.
    */
   public static final void setSubmitting(ChangePasswordViewModel viewModel, boolean submitting) {
      b0_2 state = viewModel.state;

      Object $this$update;
      ScreenChangePasswordUiState updated;
      do {
         $this$update = state.getValue();
         // mask 223 replaces only the submitting flag
         updated = ScreenChangePasswordUiState.copy$default((ScreenChangePasswordUiState)$this$update, null, null, null, null, false, submitting, null, null, 223);
      } while(!state.i($this$update, updated));

   }

   @Override
   public final k0_2 load() {
      ng.e_2 dispatcher = O_2.a;
      LoadTask task = new LoadTask(this, null);
      return G_2.w((E_2)this.key, dispatcher, null, task, 2);
   }

   @Override
   public final void reset() {
      ng.e_2 dispatcher = O_2.a;
      ClearValidationErrors task = new ClearValidationErrors(this, null);
      G_2.w((E_2)this.key, dispatcher, null, task, 2);
   }
}
