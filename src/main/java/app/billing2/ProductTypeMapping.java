/*
 * Maps each ProductType constant, by ordinal, to a case number: SUBS 1, INAPP 2, UNKNOWN 3. Slots
 * for any other constant keep 0.
 */
package app.billing2;

import com.revenuecat.purchases.ProductType;

public abstract class ProductTypeMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$ProductType;

    static {
        int[] map = new int[ProductType.values().length];
        // A constant missing at run time only leaves its slot at 0.
        try {
            map[ProductType.SUBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductType.INAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$revenuecat$purchases$ProductType = map;
    }
}
