package app.ui.theme2;

import app.functions.ComposableFunction;
import app.input.ThemeRenderer;
import app.lazy.UnitInstance;
import app.runtime.Composer;
import app.runtime.ComposableLambda;
import app.runtime.ComposerHelper;

/**
 * Hands the captured theme flag and content to ThemeRenderer.
 */
public final class ThemeContentLambda implements ComposableFunction {
    public final boolean darkTheme;
    public final ComposableLambda content;
    public final int flags;

    public ThemeContentLambda(boolean darkTheme, ComposableLambda content, int flags) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.flags = flags;
    }

    @Override // app.functions.ComposableFunction
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        ComposableLambda lambda = content;
        // The incoming changed value is only cast and then ignored. The flags passed on come from
        // the captured flags with bit 0 forced on.
        int changed = ComposerHelper.updateChangedFlags(this.flags | 1);
        ThemeRenderer.render(darkTheme, lambda, composer, changed);
        return UnitInstance.INSTANCE;
    }
}
