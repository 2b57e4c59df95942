/*
 * Holds one static int identifier, declared non-final, so it can be reassigned.
 */
package app.settings2;

public abstract class ParentalGateIds {
    public static int fragment_parental_gate_birthday = 2131492929;
}
