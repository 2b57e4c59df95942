/*
 * Holds the static view ID for composeView, matching SubscriptionIds.composeView.
 */
package res;

public abstract class ComposeIds { // id
  public static int composeView = 2131296375;
}
