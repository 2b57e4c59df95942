/*
 * Stores every argument of one CoroutineUtils.render call and repeats that call each time it is
 * invoked with a ComposerHandle. The stored change masks are passed through
 * ComposerHelper.updateChangedFlags on each call.
 */
package app.ui.lambdas

import app.collections.ColorsHolder
import app.collections.ComposerHandle
import app.collections.ComposerHelper
import app.collections.InteractionHolder
import app.collections.KeyboardHolder
import app.io2.CoroutineUtils
import app.prefs.PreferenceStore
import app.settings2.YearGridContent
import combinator.ModifierSpec
import kotlin.jvm.internal.Lambda

/**
 * Re-runs [CoroutineUtils.render] with the captured arguments and the given composer.
 */
class ComposeLambda(
    val modifierNode: ModifierSpec?,
    val textFieldValue: OnboardingOwner,
    val onValueChange: PricingCallbacks,
    val colors: ColorsHolder?,
    val enabled: Boolean,
    val textStyle: PreferenceStore?,
    val labelHolder: Boolean,
    val keyboardOptions: KeyboardHolder?,
    val interactionHolder: InteractionHolder,
    val shape: YearGridContent,
    val changed0: Int,
    val changed1: Int,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    override fun invoke(
        c: ComposerHandle,
        jam: Int,
    ) {

        // The composer given to invoke goes in after the ten stored arguments. Only changed0 gets
        // bit 1 set before updateChangedFlags, so stored changed0 of 6 is passed in as 7. changed1
        // is passed through unchanged.
        CoroutineUtils.render(
            modifierNode,
            textFieldValue,
            onValueChange,
            colors,
            enabled,

            textStyle,
            labelHolder,
            keyboardOptions,
            interactionHolder,
            shape,

            c,
            ComposerHelper.updateChangedFlags(changed0 or 1),
            ComposerHelper.updateChangedFlags(changed1)
        )
    }
}
