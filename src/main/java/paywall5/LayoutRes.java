package paywall5;

/**
 * Holds the layout resource id for the seven-steps paywall fragment in a mutable static field.
 */
public abstract class LayoutRes {
    public static int fragment_screen_seven_steps_paywall = 2131492945;
}
