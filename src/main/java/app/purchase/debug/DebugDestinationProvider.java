/*
 * Supplies a Koin container for KoinComponent lookups. getKoin switches on index, but every
 * branch, cases 0 through 27 and the default alike, returns the container held by GlobalContext.
 * Components built with any index therefore resolve dependencies from the same global instance.
 */
package app.purchase.debug;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Implementing KoinComponent lets callers use Koin's get and inject extensions, which go through
 * getKoin.
 */
public final class DebugDestinationProvider implements KoinComponent {
    /**
     * Any int is accepted, including negative values or values above 27, because the default
     * branch returns the same container as the numbered cases.
     */
    public int index;

    @Override
    public final Koin getKoin() {
        // GlobalContext.get throws IllegalStateException when Koin has not been started, so
        // startKoin must have run before the first lookup through this component.
        switch (this.index) {
            case 0:
                return GlobalContext.INSTANCE.get();
            case 1:
                return GlobalContext.INSTANCE.get();
            case 2:
                return GlobalContext.INSTANCE.get();
            case 3:
                return GlobalContext.INSTANCE.get();
            case 4:
                return GlobalContext.INSTANCE.get();
            case 5:
                return GlobalContext.INSTANCE.get();
            case 6:
                return GlobalContext.INSTANCE.get();
            case 7:
                return GlobalContext.INSTANCE.get();
            case 8:
                return GlobalContext.INSTANCE.get();
            case 9:
                return GlobalContext.INSTANCE.get();
            case 10:
                return GlobalContext.INSTANCE.get();
            case 11:
                return GlobalContext.INSTANCE.get();
            case 12:
                return GlobalContext.INSTANCE.get();
            case 13:
                return GlobalContext.INSTANCE.get();
            case 14:
                return GlobalContext.INSTANCE.get();
            case 15:
                return GlobalContext.INSTANCE.get();
            case 16:
                return GlobalContext.INSTANCE.get();
            case 17:
                return GlobalContext.INSTANCE.get();
            case 18:
                return GlobalContext.INSTANCE.get();
            case 19:
                return GlobalContext.INSTANCE.get();
            case 20:
                return GlobalContext.INSTANCE.get();
            case 21:
                return GlobalContext.INSTANCE.get();
            case 22:
                return GlobalContext.INSTANCE.get();
            case 23:
                return GlobalContext.INSTANCE.get();
            case 24:
                return GlobalContext.INSTANCE.get();
            case 25:
                return GlobalContext.INSTANCE.get();
            case 26:
                return GlobalContext.INSTANCE.get();
            case 27:
                return GlobalContext.INSTANCE.get();
            default:
                return GlobalContext.INSTANCE.get();
        }
    }
}
