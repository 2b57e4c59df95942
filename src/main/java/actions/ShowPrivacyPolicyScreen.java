/*
 * Stateless ScreenRoute with one shared INSTANCE. It carries no data, so any two objects of this
 * type count as the same route.
 */
package actions;

public final class ShowPrivacyPolicyScreen extends ScreenRoute {

    public static final ShowPrivacyPolicyScreen INSTANCE = new ShowPrivacyPolicyScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality depends on the type alone, so a separately constructed object still equals
        // INSTANCE.
        if (!(obj instanceof ShowPrivacyPolicyScreen)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, which matches type-only equality.
        return 635824916;
    }

    @Override
    public final String toString() {
        return "ShowPrivacyPolicyScreen";
    }
}
