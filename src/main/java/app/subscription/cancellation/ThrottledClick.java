/*
 * Wraps one of six click handlers, chosen by kind, behind a debounce. Every branch reads and
 * writes the same static ClickThrottle.lastClickTime. Because of that, an accepted click on any
 * throttled control, of any kind, blocks all the others for 400 ms.
 */
package app.subscription.cancellation;

import androidx.compose.runtime.MutableState;

import account.UserInfoCallbacks;

import feature.subscription.SubscriptionCallbacks;

import paywall5.PaywallCallbacks;

import app.login.LoginCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import throttle.ClickThrottle;

// Runs the target's callback unless another click happened within the last 400 ms.
public final class ThrottledClick implements Function0 {
  /**
   * Selects which cast and callback invoke uses. Values 0 to 4 have their own cases, and any other
   * value falls through to the login forgot-password handler, so target must have the type that
   * kind expects.
   */
  public final int kind;
  public final Object target;

  public ThrottledClick(Object o, int i) {
    this.kind = i;
    this.target = o;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        long now = System.currentTimeMillis();
        // Example: the last accepted click was at 1000 ms. A tap at 1399 gives 399 and is dropped
        // without updating the timestamp. A tap at 1400 gives 400, so it passes and sets the
        // timestamp to 1400.
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          ((CancellationCallbacks) this.target).onSkipAheadPressed.invoke();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        long now = System.currentTimeMillis();
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          ((SubscriptionCallbacks) this.target).onSkipAheadPressed.invoke();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        long now = System.currentTimeMillis();
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          ((PaywallCallbacks) this.target).onRedeemPromoCodeClicked.invoke();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        long now = System.currentTimeMillis();
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          ((UserInfoCallbacks) this.target).onClose();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        long now = System.currentTimeMillis();
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          MutableState mutableState = (MutableState) this.target;
          // Flips the stored Boolean. The state must hold a non-null Boolean or the unboxing
          // throws.
          mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
        }
        return Unit.INSTANCE;
      }
      default: {
        long now = System.currentTimeMillis();
        if (now - ClickThrottle.lastClickTime >= 400) {
          ClickThrottle.lastClickTime = now;
          ((LoginCallbacks) this.target).onForgotPasswordClicked.invoke();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
