/*
 * Holds the static layout resource ID for the cancellation-reason fragment.
 */
package app.subscription.cancellation;

public abstract class CancellationLayoutIds { // layout
  public static int fragment_subscription_management_cancellation_reason = 2131492946;
}
