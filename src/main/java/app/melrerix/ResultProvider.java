package app.melrerix;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class ResultProvider implements KoinComponent {
    public int kind;

    @Override // KoinComponent
    public final Koin getKoin() {
        // Every kind value returns the global Koin, so kind never changes the result.
        switch (this.kind) {
            case 0:
                return GlobalContext.INSTANCE.get();
            default:
                return GlobalContext.INSTANCE.get();
        }
    }
}
