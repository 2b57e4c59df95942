/*
 * Holds the saved state of OnboardingVariantLoader.loadVariantForConfig across a suspension.
 * invokeSuspend keeps the resumed value in result, sets label's sign bit and re-enters that method
 * with this frame.
 */
package app.onboarding6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallStepContinuation extends ContinuationImpl {
  public final OnboardingVariantLoader owner;

  public OnboardingVariantLoader step;
  public Object result;
  public int label;

  public PaywallStepContinuation(
      final OnboardingVariantLoader owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.loadVariantForConfig(null, this);
  }
}
