/*
 * Draws a selectable chip with its label in one of two layouts, chosen by variant, as a body of
 * nested layout nodes driven through the composer passed to invoke. An outer node gets a size
 * callback that stores its measured height in a remembered state object. Later passes read that
 * height to push the chip down while expandedState is true, or to leave a matching gap under it
 * when false. Under the chip sits a layer with a gradient border and a scaled shadow: checked and
 * expandedState set the shadow scale, and selected sets the border's last stop. Each branch opens
 * three nested node groups (outer, chip, text), emits the label in the innermost, then closes all
 * three.
 */
package app.paywall.ui

import Jf.w_2
import K.b0_2
import M.O0_2
import M.S_2
import M.X_2
import M.k_2
import M.o_2
import M.p_2
import M.y0_2
import Ma.HapticClickAction
import S5.u_2
import Wf.e_2
import Y.l_2
import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.layout.c_2
import e0.r_2
import helpers.Helpers
import app.resources.ColorResIds
import app.ui.theme2.AppTypography
import app.survey.ui.MeasureHeightLambda
import kotlin.jvm.internal.m_2
import r0.V_2
import t0.i
import u0.c0_2

/**
 * Holds every input of invoke as an immutable field. The only values that can change between
 * passes are those read from the three state objects and the remembered height inside invoke.
 */
class ChipContent(
    @JvmField val modifier: l_2,
    @JvmField val color: Long,
    @JvmField val selected: Boolean,
    @JvmField val interactionSource: y.l_2,
    @JvmField val checked: Boolean,
    @JvmField val expandedState: X_2,
    @JvmField val onClick: Wf.a_2,
    @JvmField val view: View,
    @JvmField val borderColorState: O0_2,
    @JvmField val label: String,
    @JvmField val textColorState: O0_2,
    // 0 adds a minimum height and padding around the chip and uses the two-line title text
    @JvmField val variant: Int,
) : e_2 {

    /**
     * Takes the composer and the change flags as untyped values and casts them. It returns w_2.a
     * on every path, whether the body is emitted or skipped.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 selects the first layout; every other value, negative ones included, takes the
        // else branch.
        return when (variant) {
            0 -> {
                val composer = composerArg as o_2
                // The body is skipped in favour of composer.M() only when the flags masked with
                // 0xb are exactly 2 and composer.z() also returns true; any other flag pattern
                // rebuilds everything.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val density = composer.k(c0_2.e) as O0.b_2
                    composer.R(1695376428)
                    // The height state is created once, when the slot read returns the same object
                    // as k_2.a. It starts at zero, so on the first pass pressOffset is 0 and both
                    // insets are 0.
                    var heightValue = composer.H()
                    val empty = k_2.a
                    if (heightValue === empty) {
                        heightValue = p_2.F(O0.e_2(0f), S_2.e)
                        composer.d0(heightValue)
                    }
                    val contentHeight = heightValue as X_2
                    composer.r(false)
                    // Gives the outer node a minimum height of 55, with no maximum (NaN), before
                    // the padding of 8 on every side; the else branch uses this.modifier without
                    // either.
                    val minHeightModifier = c_2.f(this.modifier, 55f, Float.NaN)
                    val padding = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(minHeightModifier, padding)
                    composer.R(1695382804)
                    val densityChanged = composer.f(density)
                    var sizeCallback = composer.H()
                    // The callback is rebuilt when the density differs from the remembered one or
                    // when no callback is stored yet, so it always writes into the current
                    // contentHeight with the current density.
                    if (densityChanged || sizeCallback === empty) {
                        sizeCallback = MeasureHeightLambda(density, contentHeight, 2)
                        composer.d0(sizeCallback)
                    }
                    val onSizeChanged = sizeCallback as Wf.c_2
                    composer.r(false)
                    // Only the outer node carries the size callback, so contentHeight follows the
                    // outer box, and the chip's offset below is a fraction of it.
                    val measuredModifier = androidx.compose.ui.layout.a_2.d(paddedModifier, onSizeChanged)
                    val alignment = Y.a_2.e
                    composer.R(733328855)
                    val outerPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    // Each of the three node groups repeats this sequence: measure policy,
                    // composite hash and locals, then either m(nodeFactory) or g0() depending on
                    // composer.O, then setting policy and locals. The hash is written only when
                    // composer.O is true or the stored value differs.
                    val outerHash = composer.P
                    val outerLocals = composer.n()
                    val nodeFactory = i.b
                    val outerContent = V_2.h(measuredModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = i.e
                    p_2.M(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = i.d
                    p_2.M(composer, setLocalMap, outerLocals)
                    val setCompositeHash = i.f
                    if (composer.O || !m_2.a(composer.H(), outerHash)) {
                        Helpers.updateCompositeKeyHash(outerHash, composer, outerHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, outerContent, y0_2(composer), composer, 2058660585)
                    // While expanded, the chip moves down by a sixteenth of the measured height
                    val pressOffset = (contentHeight.value as O0.e_2).a * 0.0625f
                    val expanded: O0_2 = this.expandedState
                    val topInset: Float
                    if (expanded.value as Boolean) {
                        topInset = pressOffset
                    } else {
                        topInset = 0f
                    }
                    val bottomInset = if (expanded.value as Boolean) 0f else pressOffset
                    val borderWidth = 20f
                    // Border gradient: transparent above the middle, opaque below it, fading out at the end unless selected
                    val firstStop: Float = 0.0f
                    val baseColor = this.color
                    val firstAlpha = r_2.b(baseColor, 0.0f)
                    val firstColor = r_2(firstAlpha)
                    val firstPair = Jf.h_2(firstStop, firstColor)
                    // The stops at 0.49 and 0.5 differ by only 0.01 while the alpha jumps from 0
                    // to 1, which gives an almost hard edge at the middle instead of a soft ramp.
                    val secondStop: Float = 0.49f
                    val secondAlpha = r_2.b(baseColor, 0.0f)
                    val secondColor = r_2(secondAlpha)
                    val secondPair = Jf.h_2(secondStop, secondColor)
                    val thirdStop: Float = 0.5f
                    val thirdAlpha = r_2.b(baseColor, 1.0f)
                    val thirdColor = r_2(thirdAlpha)
                    val thirdPair = Jf.h_2(thirdStop, thirdColor)
                    val lastStop: Float = 1.0f
                    val isSelected = selected
                    val lastAlphaValue = if (isSelected) 1.0f else 0.0f
                    // All four slots are filled before the array goes to Hf.c_2.k, so none of the
                    // nullable entries stays null.
                    val stops = arrayOfNulls<Jf.h_2>(4)
                    stops[0] = firstPair
                    stops[1] = secondPair
                    stops[2] = thirdPair
                    val lastAlpha = r_2.b(baseColor, lastAlphaValue)
                    val lastColor = r_2(lastAlpha)
                    stops[3] = Jf.h_2(lastStop, lastColor)
                    val borderBrush = Hf.c_2.k(stops)
                    val modifierCompanion = Y.i.a
                    val clickAction = HapticClickAction(onClick, view, 3)
                    // Starts from the empty modifier companion rather than this.modifier, so the
                    // minimum height and padding apply only to the outer node. This layer then
                    // fills the width and moves down by topInset.
                    val clickableModifier = androidx.compose.foundation.layout.a_2.m(c_2.c(androidx.compose.foundation.a_2.b(modifierCompanion,
                            this.interactionSource, null, isSelected, null, null, clickAction), 1.0f), 0.0f, topInset, 0.0f, 0.0f, 13)
                    val isChecked = this.checked
                    // Scale factors per case: unchecked and collapsed 1.05 by 1.05; unchecked and
                    // expanded 1.005 by 1.0; checked and collapsed 1.02 by 1.02; checked and
                    // expanded 0 by 0.
                    val shadowScaleX = if (!isChecked) (if (expanded.value as Boolean) 1.005f else 1.05f)
                            else (if (expanded.value as Boolean) 0.0f else 1.02f)
                    val shadowScaleY = if (!isChecked) (if (expanded.value as Boolean) 1.0f else 1.05f)
                            else (if (expanded.value as Boolean) 0.0f else 1.02f)
                    val shadowRadius = 5f
                    val shape = E.e_2.a
                    composer.R(-1044482850)
                    val shadowBaseColor = p5.a_2.g(ColorResIds.pokpok_black, composer)
                    composer.r(false)
                    // The shadow color is the pokpok_black resource at alpha 0.1 with radius 5,
                    // drawn with the same shape used for the fill and the border.
                    val shadowModifier = u_2.B(clickableModifier, shape, r_2.b(shadowBaseColor, 0.1f), shadowRadius, shadowScaleX, shadowScaleY)
                    val backgroundState: O0_2 = this.borderColorState
                    // Emits the back layer as its own node, with the fill color, then the border
                    // of width 20 using the gradient brush. It is a sibling placed before the chip
                    // node, inside the outer group.
                    z.l_2.a(androidx.compose.foundation.a_2.a(shadowModifier, (backgroundState.value as r_2).a, shape)
                            .j(BorderModifierNodeElement(borderWidth, borderBrush, shape)), composer, 0)
                    // The chip starts at full width, moves down by topInset, gets horizontal
                    // padding equal to topInset, and gets bottom padding of bottomInset. It is
                    // filled with the same color and shape as the back layer.
                    val chipModifier = c_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.m(c_2.b(modifierCompanion,
                            1.0f), 0.0f, topInset, 0.0f, 0.0f, 13), topInset, 0.0f, 2), 0.0f, 0.0f, 0.0f, bottomInset, 7),
                            (backgroundState.value as r_2).a, shape), 1.0f)
                    composer.R(733328855)
                    val chipPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val chipHash = composer.P
                    val chipLocals = composer.n()
                    val chipContent = V_2.h(chipModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    p_2.M(composer, setMeasurePolicy, chipPolicy)
                    p_2.M(composer, setLocalMap, chipLocals)
                    if (composer.O || !m_2.a(composer.H(), chipHash)) {
                        Helpers.updateCompositeKeyHash(chipHash, composer, chipHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, chipContent, y0_2(composer), composer, 2058660585)
                    // Horizontal padding of 8 around the title; the else branch instead pads only
                    // the top by 1 and keeps full width.
                    val textModifier = c_2.c(androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding, 0.0f, 2), 1.0f)
                    composer.R(733328855)
                    val textPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val textHash = composer.P
                    val textLocals = composer.n()
                    val textContent = V_2.h(textModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    p_2.M(composer, setMeasurePolicy, textPolicy)
                    p_2.M(composer, setLocalMap, textLocals)
                    if (composer.O || !m_2.a(composer.H(), textHash)) {
                        Helpers.updateCompositeKeyHash(textHash, composer, textHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, textContent, y0_2(composer), composer, 2058660585)
                    val titleStyle = AppTypography.chipTitleStyle
                    // Text sizing is built from the title style's own a.b value with 6 and 0L as
                    // the other two arguments.
                    val textSizing = ie.d_2(6, titleStyle.a.b, 0L)
                    val textColor = (textColorState.value as r_2).a
                    val textAlign = M0.i(3)
                    // Emits the label with textColor and the alignment from M0.i(3), using
                    // titleStyle and textSizing.
                    s4.b_2.F(label, null, textColor, null, null, null, 0L, null, textAlign, 0L, 2, false, 2, titleStyle, textSizing, composer, 0, 390,
                            2810)
                    // There are three end calls, one for each startNodeContent above, closing
                    // text, chip and outer in that order. Removing or adding a group without
                    // matching this count leaves the groups unbalanced.
                    Helpers.endNodeGroups(composer, false, true, false, false)
                    Helpers.endNodeGroups(composer, false, true, false, false)
                    Helpers.endNodeGroups(composer, false, true, false, false)
                }
                // Returned whether the body was emitted or skipped.
                w_2.a
            }
            else -> {
                val composer = composerArg as o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    val density = composer.k(c0_2.e) as O0.b_2
                    // Same structure as the first branch but with different group keys. The
                    // remembered height here belongs to this branch's own group, so switching
                    // variant between passes starts again from zero.
                    composer.R(489446414)
                    var heightValue = composer.H()
                    val empty = k_2.a
                    if (heightValue === empty) {
                        heightValue = p_2.F(O0.e_2(0f), S_2.e)
                        composer.d0(heightValue)
                    }
                    val contentHeight = heightValue as X_2
                    composer.r(false)
                    composer.R(489449998)
                    val densityChanged = composer.f(density)
                    var sizeCallback = composer.H()
                    if (densityChanged || sizeCallback === empty) {
                        // Tag 3 instead of 2 is the only difference from the first branch's
                        // callback; it still writes into this branch's contentHeight.
                        sizeCallback = MeasureHeightLambda(density, contentHeight, 3)
                        composer.d0(sizeCallback)
                    }
                    val onSizeChanged = sizeCallback as Wf.c_2
                    composer.r(false)
                    // The size callback wraps this.modifier directly, so the measured height
                    // excludes the extra minimum height and padding used in variant 0.
                    val measuredModifier = androidx.compose.ui.layout.a_2.d(this.modifier, onSizeChanged)
                    val alignment = Y.a_2.e
                    composer.R(733328855)
                    val outerPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val outerHash = composer.P
                    val outerLocals = composer.n()
                    val nodeFactory = i.b
                    val outerContent = V_2.h(measuredModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    val setMeasurePolicy = i.e
                    p_2.M(composer, setMeasurePolicy, outerPolicy)
                    val setLocalMap = i.d
                    p_2.M(composer, setLocalMap, outerLocals)
                    val setCompositeHash = i.f
                    if (composer.O || !m_2.a(composer.H(), outerHash)) {
                        Helpers.updateCompositeKeyHash(outerHash, composer, outerHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, outerContent, y0_2(composer), composer, 2058660585)
                    // While expanded, the chip moves down by a sixteenth of the measured height
                    val pressOffset = (contentHeight.value as O0.e_2).a * 0.0625f
                    val expanded: O0_2 = this.expandedState
                    val topInset: Float
                    if (expanded.value as Boolean) {
                        topInset = pressOffset
                    } else {
                        topInset = 0f
                    }
                    val bottomInset = if (expanded.value as Boolean) 0f else pressOffset
                    val borderWidth = 20f
                    // Border gradient: transparent above the middle, opaque below it, fading out at the end unless selected
                    val firstStop: Float = 0.0f
                    val baseColor = this.color
                    val firstAlpha = r_2.b(baseColor, 0.0f)
                    val firstColor = r_2(firstAlpha)
                    val firstPair = Jf.h_2(firstStop, firstColor)
                    val secondStop: Float = 0.49f
                    val secondAlpha = r_2.b(baseColor, 0.0f)
                    val secondColor = r_2(secondAlpha)
                    val secondPair = Jf.h_2(secondStop, secondColor)
                    val thirdStop: Float = 0.5f
                    val thirdAlpha = r_2.b(baseColor, 1.0f)
                    val thirdColor = r_2(thirdAlpha)
                    val thirdPair = Jf.h_2(thirdStop, thirdColor)
                    val lastStop: Float = 1.0f
                    val isSelected = selected
                    val lastAlphaValue = if (isSelected) 1.0f else 0.0f
                    val stops = arrayOfNulls<Jf.h_2>(4)
                    stops[0] = firstPair
                    stops[1] = secondPair
                    stops[2] = thirdPair
                    val lastAlpha = r_2.b(baseColor, lastAlphaValue)
                    val lastColor = r_2(lastAlpha)
                    stops[3] = Jf.h_2(lastStop, lastColor)
                    val borderBrush = Hf.c_2.k(stops)
                    val modifierCompanion = Y.i.a
                    // Tag 4 instead of 3; onClick and view are the same fields as in the first
                    // branch.
                    val clickAction = HapticClickAction(onClick, view, 4)
                    val clickableModifier = androidx.compose.foundation.layout.a_2.m(c_2.c(androidx.compose.foundation.a_2.b(modifierCompanion,
                            this.interactionSource, null, isSelected, null, null, clickAction), 1.0f), 0.0f, topInset, 0.0f, 0.0f, 13)
                    val isChecked = this.checked
                    // Same four-way table of scale factors as the first branch, so checked with
                    // expanded still gives a zero-scaled shadow.
                    val shadowScaleX = if (!isChecked) (if (expanded.value as Boolean) 1.005f else 1.05f)
                            else (if (expanded.value as Boolean) 0.0f else 1.02f)
                    val shadowScaleY = if (!isChecked) (if (expanded.value as Boolean) 1.0f else 1.05f)
                            else (if (expanded.value as Boolean) 0.0f else 1.02f)
                    val shadowRadius = 5f
                    val shape = E.e_2.a
                    composer.R(-1044482850)
                    val shadowBaseColor = p5.a_2.g(ColorResIds.pokpok_black, composer)
                    composer.r(false)
                    val shadowModifier = u_2.B(clickableModifier, shape, r_2.b(shadowBaseColor, 0.1f), shadowRadius, shadowScaleX, shadowScaleY)
                    val backgroundState: O0_2 = this.borderColorState
                    z.l_2.a(androidx.compose.foundation.a_2.a(shadowModifier, (backgroundState.value as r_2).a, shape)
                            .j(BorderModifierNodeElement(borderWidth, borderBrush, shape)), composer, 0)
                    // Same chip geometry as variant 0: width fill, a top offset and horizontal
                    // padding of topInset, and bottom padding of bottomInset.
                    val chipModifier = c_2.d(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.m(c_2.b(modifierCompanion,
                            1.0f), 0.0f, topInset, 0.0f, 0.0f, 13), topInset, 0.0f, 2), 0.0f, 0.0f, 0.0f, bottomInset, 7),
                            (backgroundState.value as r_2).a, shape), 1.0f)
                    composer.R(733328855)
                    val chipPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val chipHash = composer.P
                    val chipLocals = composer.n()
                    val chipContent = V_2.h(chipModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    p_2.M(composer, setMeasurePolicy, chipPolicy)
                    p_2.M(composer, setLocalMap, chipLocals)
                    if (composer.O || !m_2.a(composer.H(), chipHash)) {
                        Helpers.updateCompositeKeyHash(chipHash, composer, chipHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, chipContent, y0_2(composer), composer, 2058660585)
                    // Full width with only a top padding of 1, no horizontal padding, unlike the
                    // title node of variant 0.
                    val textModifier = c_2.c(androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 1f, 0.0f, 0.0f, 13), 1.0f)
                    composer.R(733328855)
                    val textPolicy = z.l_2.c(alignment, false, composer)
                    composer.R(-1323940314)
                    val textHash = composer.P
                    val textLocals = composer.n()
                    val textContent = V_2.h(textModifier)
                    composer.U()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.g0()
                    }
                    p_2.M(composer, setMeasurePolicy, textPolicy)
                    p_2.M(composer, setLocalMap, textLocals)
                    if (composer.O || !m_2.a(composer.H(), textHash)) {
                        Helpers.updateCompositeKeyHash(textHash, composer, textHash, setCompositeHash)
                    }
                    Helpers.startNodeContent(0, textContent, y0_2(composer), composer, 2058660585)
                    val labelStyle = AppTypography.chipLabelStyle
                    val textColor = (textColorState.value as r_2).a
                    // Emits the label with chipLabelStyle and the same textColor, with no separate
                    // sizing or alignment object built here.
                    b0_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0,
                            65530)
                    // Three closing calls again, matching the outer, chip and text groups opened
                    // in this branch.
                    Helpers.endNodeGroups(composer, false, true, false, false)
                    Helpers.endNodeGroups(composer, false, true, false, false)
                    Helpers.endNodeGroups(composer, false, true, false, false)
                }
                // Same return value as the variant 0 branch.
                w_2.a
            }
        }
    }
}
