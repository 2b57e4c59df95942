/*
 * Builds lookup tables, once, in the static initializer, that turn an enum constant's ordinal into
 * a small case number, with 0 meaning no matching case. The StepType table is filled and kept in
 * STEP_CATEGORY_SWITCH_MAP. The PaywallScreen table is filled next, each entry in its own try, so
 * a NoSuchFieldError skips only that entry and leaves its slot at 0.
 */
package app.mapping;

import app.onboarding10.PaywallScreen;
import app.onboarding10.StepType;

// Lookup tables from enum ordinals to switch case numbers.
public abstract class EnumSwitchMaps {
    /**
     * Indexed by StepType ordinal. Ordinal 2 maps to 1, and every other category maps to 0.
     */
    public static final int[] STEP_CATEGORY_SWITCH_MAP;

    static {
        // Sized by the StepType constant count, so any ordinal is a valid index; a new int array
        // starts all 0, which is why unlisted ordinals fall to the default case.
        int[] categoryMap = new int[StepType.values().length];
        try {
            // StepType needs at least 3 constants here: a shorter array throws
            // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catch does not handle, so
            // class initialization would fail.
            categoryMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        // The final field is set once, after its single entry is written.
        STEP_CATEGORY_SWITCH_MAP = categoryMap;
        // Every ordinal from 0 to 26 gets a distinct case from 1 to 27, so PaywallScreen needs at
        // least 27 constants. Any extra constants stay 0, the default case.
        int[] stepMap = new int[PaywallScreen.values().length];
        try {
            // This entry reads no PaywallScreen constant, so nothing in its try can raise
            // NoSuchFieldError, and ordinal 8 always gets case 1.
            stepMap[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading WELCOME is the step that can raise NoSuchFieldError; if it does, the
            // assignment below is skipped and this slot keeps 0. Each later block repeats the same
            // pattern.
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            // Cases do not follow ordinal order: ordinal 16 gets case 6, while ordinals 0 and 1
            // get cases 11 and 10.
            stepMap[16] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[5] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[0] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[11] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[18] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[12] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[13] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[14] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[15] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[19] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[20] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[22] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[23] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[24] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            stepMap[25] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            PaywallScreen step = PaywallScreen.WELCOME;
            // After case 11, ordinals 10 and 11 take cases 12 and 13, ordinals 17 and 18 take 14
            // and 15, ordinals 12 to 15 take 16 to 19, and ordinals 19 to 26 take 20 to 27.
            stepMap[26] = 27;
        } catch (NoSuchFieldError e) {}
    }
}
