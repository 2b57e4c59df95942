package app.changepassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Java, since only Java can pass the composer to a composable function explicitly.
public final class RecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final StaticTextContent receiver;
    private final Callbacks onUserEvent;
    private final int changed;
    private final int __opSlot;

    public RecomposeBlock(StaticTextContent receiver, Callbacks onUserEvent, int changed, int __opSlot) {
        this.receiver = receiver;
        this.onUserEvent = onUserEvent;
        this.changed = changed;
        this.__opSlot = __opSlot;
    }

    /**
     * The int argument is ignored; only the stored flags are passed on.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // __opSlot picks the composable to call again; any value other than 0, 1 or 2 falls to
        // ThirdRow.
        switch (__opSlot) {
            case 0:
                receiver.Content(onUserEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;

            case 1:
                receiver.FirstRow(onUserEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;

            case 2:
                receiver.SecondRow(
                    onUserEvent,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1)
                );
                break;

            default:
                receiver.ThirdRow(onUserEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
