/*
 * Holds the saved state of OnboardingPaywallLoader.buildPaywallConfig across a suspension. The
 * offering, the plan and offer strings, and the slot entity live in fields so they survive it.
 * invokeSuspend stores the resumed value and calls buildPaywallConfig again with this frame.
 */
package app.onboarding6;

import com.zenladex.data.onboarding.datasource.remote.entities.OnboardingPaywallSlotEntity;

import app.paywall2.PaywallOffering;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaywallSlotContinuation extends ContinuationImpl {
  public final OnboardingPaywallLoader owner;

  public PaywallOffering source;
  public String plan;
  public String offer;
  public OnboardingPaywallSlotEntity slotEntity;
  public Object result;
  public int label;

  public PaywallSlotContinuation(
      final OnboardingPaywallLoader owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  public final Object invokeSuspend(final Object result) {
    this.result = result;
    label |= 0x80000000;
    return owner.buildPaywallConfig(null, null, this);
  }
}
