// Stand-in for the RevenueCat SDK (com.revenuecat.purchases), which is not on the class path and whose
// service can't be reached here. Holds the stand-in's state; package-private so the app cannot flip it.
package com.revenuecat.purchases;

/**
 * State of the RevenueCat stand-in. {@code paid} is false in the app: every customer is unpaid (no
 * active entitlement) and every purchase ends as cancelled. Only test code placed in package
 * {@code com.revenuecat.purchases} may set it (test-only switch, package-private on purpose).
 */
final class StandInBilling {
    /** Test-only: when true, customer info carries one active entitlement and purchases complete. */
    static volatile boolean paid = false;

    private StandInBilling() {
    }
}
