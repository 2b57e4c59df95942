/*
 * Groups the integer ids of animation resources as public static fields that other code can read
 * by name.
 */
package app.resources;

/**
 * An abstract class that holds only static fields and acts as a namespace. The fields are not
 * final, so each read fetches the current value at runtime rather than a constant inlined into the
 * caller.
 */
public abstract class AnimationResIds {
    
    public static int do_nothing_animation = 2130771997;

    // disappear animation
    public static int disapear_now = 2130771996;
    public static int exit_to_right = 2130771998;
    public static int fade_in = 2130771999;
    public static int fade_out = 2130772000;

    public static int fullscreen_activity_pop_enter_animation = 2130772002;
    public static int fullscreen_activity_pop_exit_animation = 2130772003;
    
    /**
     * The pokpok default ids form a set of enter, exit, pop enter and pop exit. The top-to-bottom
     * group below follows the same four-part shape.
     */
    public static int pokpok_default_enter_animation = 2130772019;
    public static int pokpok_default_exit_animation = 2130772020;
    public static int pokpok_default_pop_enter_animation = 2130772021;
    public static int pokpok_default_pop_exit_animation = 2130772022;
    
    public static int pokpok_top_to_bottom_enter_animation = 2130772023;
    public static int pokpok_top_to_bottom_exit_animation = 2130772024;
    public static int pokpok_top_to_bottom_pop_enter_animation = 2130772025;
    public static int pokpok_top_to_bottom_pop_exit_animation = 2130772026;

}
