/*
 * Holds the saved state of OnboardingPaywallLoader.loadPaywall while it is suspended. The host and
 * step fields keep values across the suspension, and invokeSuspend stores the resumed value and
 * calls loadPaywall again with this frame.
 */
package app.onboarding6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallHostContinuation extends ContinuationImpl {
  public final OnboardingPaywallLoader owner;
  public OnboardingPaywallLoader host;
  public PaywallStepParams step;
  public Object result;
  public int label;

  public PaywallHostContinuation(
      final OnboardingPaywallLoader owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit marks the frame as being resumed.
    label |= 0x80000000;
    return owner.loadPaywall(null, this);
  }
}
