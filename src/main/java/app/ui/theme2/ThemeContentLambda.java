/*
 * Replays one AppTheme call with stored arguments, ignoring the change bits the runtime passes in.
 */
package app.ui.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

/**
 * Hands the captured theme flag and content to AppTheme again when its scope recomposes.
 */
public final class ThemeContentLambda implements Function2<Object, Object, Object> {
    public final boolean darkTheme;
    public final ComposableLambda content;
    public final int flags;

    public ThemeContentLambda(boolean darkTheme, ComposableLambda content, int flags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue is only cast and null-checked just below; the flags passed on come from the
        // stored field instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        ComposableLambda lambda = content;
        // The stored flags get their lowest bit set and then go through updateChangedFlags; for
        // example, a stored 0 becomes 1 before that call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppThemeKt.AppTheme(darkTheme, (Function2) lambda, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
