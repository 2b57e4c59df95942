/*
 * Built once when the class loads: slot 2 holds case 1, slot 0 case 2, slot 1 case 3 and slot 3
 * case 4, and any further slot stays 0.
 */
package app.welcome.personalized;

import children.FamilySupportOption;

// Maps FamilySupportOption ordinals to switch case numbers.
public abstract class WelcomeScreenSwitchMap {
    public static final int[] $SwitchMap$app$model$OptionKind;

    static {
        // Sized to the enum's value count, so each ordinal indexes its own slot.
        int[] arr = new int[FamilySupportOption.values().length];
        try {
            arr[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            arr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$model$OptionKind = arr;
    }
}
