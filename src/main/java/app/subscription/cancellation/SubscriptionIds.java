/*
 * Holds a static view ID for composeView, equal to ComposeIds.composeView.
 */
package app.subscription.cancellation;

public abstract class SubscriptionIds { // id
  public static int composeView = 2131296375;
}
