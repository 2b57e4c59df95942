/*
 * Composable content lambda that takes a Boolean, the Composer and change flags. It draws a
 * full-width image from trueTextId when the Boolean is true and from falseTextId otherwise. kind 1
 * adds a FillWidth content scale, while kind 0 and every other kind draw the same image with the
 * default scale. When the flags and composer show nothing to redraw, it skips the group instead.
 */
package app.welcome.personalized;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WelcomeContentLambda implements Function3 {
    public final int falseTextId;
    /**
     * Chooses the branch in invoke: 1 selects the scaled image, and any other value selects the
     * plain one.
     */
    public final int kind;
    public final int trueTextId;

    public WelcomeContentLambda(int trueTextId, int falseTextId, int kind) {
        this.kind = kind;
        this.trueTextId = trueTextId;
        this.falseTextId = falseTextId;
    }

    // Each kind draws the image for the current boolean; kind 1 also sets a content scale.
    @Override
    public final Object invoke(Object _composeParam, Object composer, Object changed) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                boolean isTablet = (Boolean) _composeParam;
                Composer composer2 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                // When the flag bits under mask 14 are all zero, the composer is asked whether the
                // Boolean changed, adding 4 if it did or 2 if not. The combined flags are masked
                // with 91 and compared with 18, and drawing is skipped only on a match while the
                // composer is skipping. For example, flags 0 with an unchanged Boolean become 2,
                // and 2 & 91 is 2, so the image is drawn.
                if ((((changedInt & 14) == 0 ? (composer2.changed(isTablet) ? 4 : 2) | changedInt : changedInt) & 91) != 18 || !composer2.getSkipping()) {
                    Modifier _composerParam = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    int textId = isTablet ? this.trueTextId : this.falseTextId;
                    ImageKt.Image(PainterResources_androidKt.painterResource(textId, composer2, 0), null, _composerParam, null, null, 0.0f, null, composer2, 440, 120);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            boolean isTablet = (Boolean) _composeParam;
            Composer composer2 = (Composer) composer;
            int changedInt = ((Number) changed).intValue();
            if ((((changedInt & 14) == 0 ? (composer2.changed(isTablet) ? 4 : 2) | changedInt : changedInt) & 91) != 18 || !composer2.getSkipping()) {
                ContentScale _composerParam = ContentScale.Companion.getFillWidth();
                Modifier _composerParam2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                int textId = isTablet ? this.trueTextId : this.falseTextId;
                // The content scale goes in the fifth argument slot, which the other branches
                // leave null.
                ImageKt.Image(PainterResources_androidKt.painterResource(textId, composer2, 0), null, _composerParam2, null, _composerParam, 0.0f, null, composer2, 25016, 104);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        boolean isTablet = (Boolean) _composeParam;
        Composer composer2 = (Composer) composer;
        int changedInt = ((Number) changed).intValue();
        if ((((changedInt & 14) == 0 ? (composer2.changed(isTablet) ? 4 : 2) | changedInt : changedInt) & 91) != 18 || !composer2.getSkipping()) {
            Modifier _composerParam = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            int textId = isTablet ? this.trueTextId : this.falseTextId;
            ImageKt.Image(PainterResources_androidKt.painterResource(textId, composer2, 0), null, _composerParam, null, null, 0.0f, null, composer2, 440, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
