package app.melrerix;

import children.ChildLearningOption;

/** Maps {@link ChildLearningOption} ordinals to the case indexes used in switches over it. */
public abstract class ModeMapping {
    /**
     * Indexed by Mode ordinal: ordinal 1 gives case 1, 0 gives 2, 2 gives 3, 3 gives 4. Any other
     * ordinals stay 0 and match no case.
     */
    public static final int[] $SwitchMap$modes$Mode;

    static {
        int[] is = new int[ChildLearningOption.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$modes$Mode = is;
    }
}
