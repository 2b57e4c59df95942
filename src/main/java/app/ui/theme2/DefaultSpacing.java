/*
 * SpacingProvider defaults: insets returns zero padding on all four sides, and color returns
 * ColorValues.defaultColor.
 */
package app.ui.theme2;

import app.runtime.Composer;
import app.graphics.ColorValues;
import app.ui.layout.EdgeInsets;
import app.ui.layout.SpacingProvider;

public final class DefaultSpacing implements SpacingProvider {
    public static final DefaultSpacing INSTANCE = new DefaultSpacing();

    @Override // app.ui.layout.SpacingProvider
    public final EdgeInsets insets(Composer composer) {
        composer.startReplaceGroup(-379027056);
        EdgeInsets padding = new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f);
        // Closes the group opened above before returning; skipping this would leave the composer's
        // group nesting unbalanced.
        composer.end(false);
        return padding;
    }

    @Override // app.ui.layout.SpacingProvider
    public final long color(Composer composer) {
        composer.startReplaceGroup(-2091931531);
        long color = ColorValues.defaultColor;
        composer.end(false);
        return color;
    }
}
