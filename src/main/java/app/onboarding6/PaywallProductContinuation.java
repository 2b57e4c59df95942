/*
 * Holds the saved state of OnboardingVariantLoader.fetchVariant across a suspension, including the
 * PaywallConfig kept in product. invokeSuspend records the resumed value and re-enters
 * fetchVariant with this frame as its continuation.
 */
package app.onboarding6;

import app.paywall2.PaywallConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallProductContinuation extends ContinuationImpl {
  public final OnboardingVariantLoader owner;

  public PaywallConfig product; // PaywallConfig
  public Object result;
  public int label;

  public PaywallProductContinuation(
      final OnboardingVariantLoader owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.fetchVariant(null, null, this);
  }
}
