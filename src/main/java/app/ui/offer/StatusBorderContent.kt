/*
 * Composes one offer card inside a top-centre box. It first draws a backing box with a tinted
 * surface, a shadow, a background and a border made from a gradient brush. It then draws a
 * centre-start inner box holding OfferRow and OfferOverlay, and finally OfferCaption. The selected
 * flag and the expanded state choose the vertical offsets and the last two shadow arguments, while
 * the blurM, background, cornerRadius and elevation holders are read on each composition. Every
 * start of a group or node is matched by an end in a fixed order, so steps cannot be dropped or
 * reordered on their own.
 */
package app.ui.offer

import android.view.View
import androidx.compose.foundation.BorderModifierNodeElement
import app.billing4.OfferCaption
import app.billing4.OfferOverlay
import app.billing4.OfferRow
import app.density.OffsetScope
import app.density.PackedSize
import app.graphics.Color
import app.graphics.gradient.Gradients
import app.interaction.InteractionSource
import app.resources.ColorResIds
import app.runtime.Composer
import app.runtime.ComposerHelper
import app.runtime.Composers
import app.runtime.MutableStateHolder
import app.runtime.Sentinel
import app.runtime.StateHolder
import app.runtime.UpdaterScope
import helpers.Helpers
import app.session.HapticClickAction
import app.ui.box.BoxLayout
import app.ui.core.Alignment
import combinator.ModifierCompanion
import app.ui.effects.ShadowModifiers
import app.ui.measure.LayoutMaterializer
import app.ui.node.LayoutNodeFactory
import app.ui.platform.CompositionLocals
import app.ui.res.ResourceColors
import app.ui.shape.Shapes
import app.ui.surface.SurfaceModifiers
import app.survey.ui.MeasureHeightLambda
import paywall5.Offer

class StatusBorderContent(
    private val selected: Boolean, private val color: Long,
    private val modifier: InteractionSource, private val enabled: Boolean,
    private val target: Offer,
    private val expanded: MutableStateHolder<Boolean>, private val onClick: () -> Unit,
    private val view: View, private val blurM: StateHolder<Float>,
    private val background: StateHolder<Color>, private val cornerRadius: StateHolder<Color>,
    private val elevation: StateHolder<Float>
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // When the changed bits report nothing new and the composer allows skipping, the whole
        // body is skipped and the previous output is kept.
        if ((p2 and 0xb) == 0x2 && p1.skipping()) {
            p1.skipToGroupEnd()
        } else {
            // The density is read from the composition local; it later serves as the key that
            // decides when the callback is rebuilt.
            val density = p1.consume(CompositionLocals.LocalDensity) as OffsetScope
            p1.startReplaceGroup(-1848252699)
            var rememberedValue = p1.rememberedValue()
            val emptyValue = Composers.Empty
            // On first composition the slot holds the Empty sentinel, so a size state starting at
            // PackedSize(0) is created and stored; later recompositions get the same state object
            // back.
            if (rememberedValue == emptyValue) {
                rememberedValue = ComposerHelper.mutableStateOf(PackedSize(0), Sentinel.equalityPolicy)
                p1.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val sizeState = rememberedValue as MutableStateHolder<PackedSize>
            p1.endReplaceGroup(false)
            val modifierTentativeGetValue = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.k(ModifierCompanion, 0.0f, 340.0f, 1), 86.0f, Float.NaN
            )
            p1.startReplaceGroup(-1848246259)
            // changed(density) is evaluated before the slot is read, so the callback built from
            // density and sizeState is rebuilt on first composition and whenever the density
            // differs.
            val cachedRememberedValue2 = p1.changed(density)
            var cachedRememberedValue3 = p1.rememberedValue()
            if (cachedRememberedValue2 || cachedRememberedValue3 == emptyValue) {
                cachedRememberedValue3 = MeasureHeightLambda(density, sizeState, 4)
                p1.updateRememberedValue(cachedRememberedValue3)
            }
            @Suppress("UNCHECKED_CAST")
            val value = cachedRememberedValue3 as (PackedSize) -> Unit
            p1.endReplaceGroup(false)
            var boxMeasurePolicy = androidx.compose.ui.layout.a_2.d(modifierTentativeGetValue, value)
            val alignmentTopCenter = Alignment.TopCenter
            p1.startReplaceGroup(733328855)
            // The outer box aligns its children to the top centre; the inner box later uses
            // CenterStart.
            val cachedRememberedValue5 = BoxLayout.boxMeasurePolicy(alignmentTopCenter, false, p1)
            p1.startReplaceGroup(-1323940314)
            val compositeKeyHash = p1.compoundKeyHash
            val cachedRememberedValue7 = p1.currentCompositionLocalMap()
            val nodeConstructor = LayoutNodeFactory.constructor
            val cachedRememberedValue9 = LayoutMaterializer.materializerOf(boxMeasurePolicy)
            p1.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only updated.
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            val setMeasurePolicy = LayoutNodeFactory.setMeasurePolicy
            // The measure policy and the composition local map are pushed to the node on every
            // pass, and updateNode applies them.
            ComposerHelper.updateNode(p1, setMeasurePolicy, cachedRememberedValue5)
            val setLocalMap = LayoutNodeFactory.setCompositionLocalMap
            ComposerHelper.updateNode(p1, setLocalMap, cachedRememberedValue7)
            val setKeyHash = LayoutNodeFactory.setCompositeKeyHash
            // Only re-apply the key hash when inserting or when it changed
            if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                Helpers.updateCompositeKeyHash(compositeKeyHash, p1, compositeKeyHash, setKeyHash)
            }
            Helpers.invokeMaterializer(0, cachedRememberedValue9, UpdaterScope(p1), p1, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Vertical offsets depend on the state: not selected and expanded gives shadowY 3 and
            // offsetY 0, not selected and collapsed gives shadowY 0 and offsetY 3, and selected
            // gives 0 for both.
            val expandedValue = expanded.value
            var shadowY = if (expandedValue && !selected) 3f else 0f
            val offsetY = if (!expandedValue && !selected) 3f else 0f
            // Hard colour stop at the middle: transparent top half, opaque bottom half
            val grayColorDp = arrayOf(
                Pair(0f, Color(Color.copy(color, 0.0f))),
                Pair(0.49f, Color(Color.copy(color, 0.0f))),
                Pair(0.5f, Color(Color.copy(color, 1f))),
                Pair(1f, Color(Color.copy(color, 1f)))
            )
            val brush = Gradients.gradientOf(grayColorDp)
            // The click handler is wrapped together with the view in HapticClickAction and passed
            // with the interaction source and the enabled flag.
            val modifierBorder = HapticClickAction(onClick, view, 5)
            var boxMeasurePolicy2 = androidx.compose.foundation.a_2.b(
                ModifierCompanion, modifier, null, enabled, null, null, modifierBorder
            )
            var boxMeasurePolicy3 = androidx.compose.foundation.layout.c_2.f(
                boxMeasurePolicy2, 70.0f, Float.NaN
            )
            var HelpersTentativeGetValue7 =
                androidx.compose.foundation.layout.c_2.d(boxMeasurePolicy3, 1.0f)
            p1.startReplaceGroup(-1044482850)
            // The black resource colour is read in its own group, and its alpha is replaced by
            // blurM's current value, so blurM controls how strongly the surface is tinted.
            val cachedRememberedValue11 = ResourceColors.colorResource(
                ColorResIds.pokpok_black, p1
            )
            p1.endReplaceGroup(false)
            var ComponentsTentativeGetValue =
                androidx.compose.foundation.layout.a_2.m(
                    boxScope.a(
                        SurfaceModifiers.tinted(
                            HelpersTentativeGetValue7,
                            null,
                            Color.copy(cachedRememberedValue11, blurM.value),
                            15.0f,
                            p1,
                            3072,
                            57
                        ), alignmentTopCenter
                    ), 0.0f, shadowY, 0.0f, 0.0f, 13
                )
            // Last two shadow arguments: not selected gives 1.005 and 1.0 when expanded or 1.05
            // and 1.05 when collapsed; selected gives 0 and 0 when expanded or 1.02 and 1.02 when
            // collapsed.
            val offsetYValue =
                if (!selected) if (expanded.value) 1.005f else 1.05f else if (expanded.value) 0.0f else 1.02f
            val floatValue3 =
                if (!selected) if (expanded.value) 1.0f else 1.05f else if (expanded.value) 0.0f else 1.02f
            // The same default shape is passed to the shadow, the background and the border, so
            // all three follow one outline.
            val shouldAnimateExitValue = Shapes.Default
            p1.startReplaceGroup(-1044482850)
            val cachedRememberedValue13 = ResourceColors.colorResource(
                ColorResIds.pokpok_black, p1
            )
            p1.endReplaceGroup(false)
            var boxMeasurePolicy4 = ShadowModifiers.shadow(
                ComponentsTentativeGetValue, shouldAnimateExitValue,
                Color.copy(cachedRememberedValue13, 0.1f), 20.0f, offsetYValue, floatValue3
            )
            // The backing box has no children; its background comes from the background state and
            // its border is 20 wide, painted with the gradient brush.
            BoxLayout.box(
                androidx.compose.foundation.a_2.a(
                    boxMeasurePolicy4,
                    background.value.value,
                    shouldAnimateExitValue
                ).then(BorderModifierNodeElement(20.0f, brush, shouldAnimateExitValue)),
                p1,
                0
            )
            // The inner box takes shadowY in the first call and offsetY in the second, so its
            // vertical placement follows the same expanded and selected table as the backing box.
            var LazyListNotEmptyTentativeGetValue =
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.f(
                        ModifierCompanion,
                        74.0f,
                        Float.NaN
                    ), 0.0f, shadowY, 0.0f, 0.0f, 13
                )
            LazyListNotEmptyTentativeGetValue =
                androidx.compose.foundation.layout.a_2.m(
                    LazyListNotEmptyTentativeGetValue,
                    0.0f,
                    0.0f,
                    0.0f,
                    offsetY,
                    7
                )
            p1.startReplaceGroup(-1044482850)
            val cachedRememberedValue15 = ResourceColors.colorResource(
                ColorResIds.pokpok_black, p1
            )
            p1.endReplaceGroup(false)
            // The inner box gets its own tint, again using the black colour with blurM's alpha,
            // here with 20 in place of 15, followed by the background colour on the shared shape.
            val cachedRememberedValue17 =
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.a(
                        SurfaceModifiers.tinted(
                            LazyListNotEmptyTentativeGetValue,
                            null,
                            Color.copy(cachedRememberedValue15, blurM.value),
                            20.0f,
                            p1,
                            3072,
                            57
                        ), background.value.value, shouldAnimateExitValue
                    ), 1.0f
                )
            val alignmentCenterStart = Alignment.CenterStart
            p1.startReplaceGroup(733328855)
            var boxMeasurePolicy5 = BoxLayout.boxMeasurePolicy(
                alignmentCenterStart,
                false,
                p1
            )
            p1.startReplaceGroup(-1323940314)
            // The key hash and local map are read again here because the inner node sits at a
            // different position in the composition than the outer one.
            val innerKeyHash = p1.compoundKeyHash
            val cachedRememberedValue19 = p1.currentCompositionLocalMap()
            val splashColor = LayoutMaterializer.materializerOf(cachedRememberedValue17)
            p1.startReusableNode()
            if (p1.inserting) {
                p1.createNode(nodeConstructor)
            } else {
                p1.useNode()
            }
            // The inner node is set up with the same setters as the outer node, but with the
            // CenterStart policy and its own key hash.
            ComposerHelper.updateNode(p1, setMeasurePolicy, boxMeasurePolicy5)
            ComposerHelper.updateNode(p1, setLocalMap, cachedRememberedValue19)
            if (p1.inserting || p1.rememberedValue() != innerKeyHash) {
                Helpers.updateCompositeKeyHash(innerKeyHash, p1, innerKeyHash, setKeyHash)
            }
            Helpers.invokeMaterializer(0, splashColor, UpdaterScope(p1), p1, 2058660585)
            // The colour given to OfferRow comes from the cornerRadius holder's value, not from
            // the constructor's color argument.
            val color = cornerRadius.value.value
            val offer = target
            OfferRow(offer, color, p1, 8)
            OfferOverlay(elevation.value, p1, 6)
            // These four end calls close what was opened for the inner box, so OfferCaption is
            // emitted after the inner box, inside the outer one.
            p1.endReplaceGroup(false)
            p1.endReplaceGroup(true)
            p1.endReplaceGroup(false)
            p1.endReplaceGroup(false)
            // The caption reuses shadowY, so it shifts together with the backing box when the card
            // is expanded and not selected.
            OfferCaption(
                androidx.compose.foundation.layout.a_2.m(
                    ModifierCompanion, 0.0f, shadowY, 0.0f, 0.0f, 13
                ), offer, p1, 518
            )
            // Closes the groups and node opened for the outer box; this must stay the last step.
            Helpers.endNodeGroups(p1, false, true, false, false)
        }
    }
}
