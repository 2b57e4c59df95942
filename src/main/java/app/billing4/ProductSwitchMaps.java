/*
 * Builds three int tables once, at class initialization, that turn RevenueCat PeriodType,
 * OwnershipType and Store constants into small case numbers by ordinal. Each table is sized from
 * values().length and filled one constant at a time. A switch can then index
 * table[constant.ordinal()] and branch on a stable number. Slots for constants not named here stay
 * 0.
 */
package app.billing4;

import com.revenuecat.purchases.OwnershipType;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.Store;

/**
 * Ordinal lookup tables for switches over RevenueCat enums.
 */
public abstract class ProductSwitchMaps {
    /**
     * Maps NORMAL to 1, INTRO to 2 and TRIAL to 3; for example table[PeriodType.TRIAL.ordinal()]
     * is 3.
     */
    public static final int[] $SwitchMap$com$revenuecat$purchases$PeriodType;
    public static final int[] $SwitchMap$com$revenuecat$purchases$OwnershipType;
    public static final int[] $SwitchMap$com$revenuecat$purchases$Store;

    static {
        int[] periodTypes = new int[PeriodType.values().length];
        // Each assignment sits in its own try. If a constant is absent from the runtime library
        // and NoSuchFieldError is thrown, only that slot stays 0 and class initialization still
        // completes.
        try {
            periodTypes[PeriodType.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodTypes[PeriodType.INTRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodTypes[PeriodType.TRIAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$PeriodType = periodTypes;
        int[] ownershipTypes = new int[OwnershipType.values().length];
        try {
            ownershipTypes[OwnershipType.PURCHASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ownershipTypes[OwnershipType.FAMILY_SHARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ownershipTypes[OwnershipType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$OwnershipType = ownershipTypes;
        // The nine store constants get 1 through 9 in the listed order, so PLAY_STORE maps to 3
        // and EXTERNAL to 9, whatever their ordinals are.
        int[] stores = new int[Store.values().length];
        try {
            stores[Store.APP_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.MAC_APP_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.PLAY_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.STRIPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.PROMOTIONAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.UNKNOWN_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.AMAZON.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.RC_BILLING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stores[Store.EXTERNAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$Store = stores;
    }
}
