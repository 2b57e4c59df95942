package paywall5;

/**
 * Holds the integer resource id for composeView in a mutable static field.
 */
public abstract class IdRes {
    public static int composeView = 2131296375;
}
