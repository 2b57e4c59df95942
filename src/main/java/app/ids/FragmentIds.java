/*
 * Holds one static int identifier, declared non-final, so it can be reassigned.
 */
package app.ids;

public abstract class FragmentIds {
    public static int fragment_screen_personalized_child_learning = 2131492937;
}
