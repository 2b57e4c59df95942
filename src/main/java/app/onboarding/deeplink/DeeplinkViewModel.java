/*
 * Screen view model backed by a DeeplinkStateHolder that OnboardingInvoker(this, 13) creates
 * lazily. The constructor forces that holder and copies its navigator flow and callbacks, and
 * getStorage returns the same holder.
 */
package app.onboarding.deeplink;

import app.onboarding.OnboardingInvoker;
import app.prefs.PreferenceItem;
import app.viewmodel.ScreenViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.Flow;

public final class DeeplinkViewModel extends ScreenViewModel {
    public final DeeplinkCallbacks callbacks;
    public boolean isFirstLaunch;
    public final Flow<DeeplinkScreenState> navigator;
    /**
     * Field initializers run before the constructor body, so this Lazy already exists when the
     * constructor reads it.
     */
    public final Lazy viewModel = LazyKt.lazy(new OnboardingInvoker(this, 13));

    public DeeplinkViewModel() {
        this.navigator = ((DeeplinkStateHolder) this.viewModel.getValue()).navigator;
        this.callbacks = ((DeeplinkStateHolder) this.viewModel.getValue()).callbacks;
    }

    @Override
    public final PreferenceItem getStorage() {
        return (DeeplinkStateHolder) this.viewModel.getValue();
    }

    /**
     * The holder whose scope runs the resume report (ReportResumeCoroutine).
     */
    public final DeeplinkStateHolder resumeReporter() {
        return (DeeplinkStateHolder) this.viewModel.getValue();
    }
}
