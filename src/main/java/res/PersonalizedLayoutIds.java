/*
 * Holds the static layout resource ID for the personalized child activities fragment.
 */
package res;

public abstract class PersonalizedLayoutIds { // layout
  public static int fragment_screen_personalized_child_activities = 2131492934;
}
