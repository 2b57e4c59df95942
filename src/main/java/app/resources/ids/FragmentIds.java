/*
 * Holds the integer id named fragment_screen_personalized_welcome as a static field.
 */
package app.resources.ids;

public abstract class FragmentIds {
    public static int fragment_screen_personalized_welcome = 2131492941;
}
