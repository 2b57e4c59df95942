/*
 * Draws the annual offer paywall from a single OfferAnnualPaywallUiState. The upper node holds an
 * image whose size depends on two screen checks on composer. The lower column holds the title, the
 * optional free-trial line, the monthly price, the annual price text with the slashed price marked
 * inside it, and two buttons. Content reads uiState once and animates an alpha toward 1 or 0 from
 * isUiReady. Each of the four layout nodes is set up by the same sequence of calls on composer.
 * callbacks supplies values passed to the buttons.
 */
package app.paywall.offer

import Ab.ComposeLambdaWrapper
import K.b0_2
import K4.AppUtils
import M.o_2
import M.p_2
import M.y0_2
import e0.C_2
import helpers.s_2
import r0.V_2
import reflect.types.u_2
import helpers.Helpers
import app.resources.DimenResIds
import app.resources.ColorResIds
import app.ui.theme2.AppTypography

/**
 * uiState is fixed for the life of an instance and Content never changes it, so a new state needs
 * a new screen object, which is what ProductCollectorLambda creates for each state it collects.
 */
class OfferAnnualPaywallScreen(val uiState: OfferAnnualPaywallUiState) : AppUtils() {

    /**
     * changed is not read while drawing; it is only kept, along with callbacks, in the wrapper
     * stored at the end.
     */
    fun Content(callbacks: NavigationIcon, composer: o_2, changed: Int) {
        val modifier = Y.i.a
        composer.S(501827346)
        val uiStateValue = uiState

        // The target is 1.0 once isUiReady is true and 0.0 before that; the animated value is used
        // only by the lower block further down.
        val alpha = u.g_2.a(
            if (uiStateValue.isUiReady) 1.0f else 0.0f,
            u.d_2.m(250, 0, null, 6),
            composer,
            3120,
            20
        )
        val baseModifier = androidx.compose.foundation.a_2.a(modifier, fh.d_2.R(composer), C_2.a)
        val verticalCenter = Y.a_2.e
        composer.R(733328855);
        val columnPolicy = z.l_2.c(verticalCenter, false, composer)
        composer.R(-1323940314)
        val groupKey = composer.P
        val scope = composer.n()
        val constructor = t0.i.b
        val composeNode = V_2.h(baseModifier)
        composer.U()
        // composer.O picks either composer.m(constructor) or composer.g0(); the same branch
        // repeats for each of the four nodes below.
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        val setColumnPolicy = t0.i.e
        p_2.M(composer, setColumnPolicy, columnPolicy)
        val setScopeup = t0.i.d
        p_2.M(composer, setScopeup, scope)
        val setKey = t0.i.f
        // s_2.p runs when composer.O is true or when composer.H() differs from groupKey, and is
        // skipped otherwise.
        if (composer.O || composer.H() != groupKey) {
            s_2.p(groupKey, composer, groupKey, setKey)
        }
        s_2.q(0, composeNode, y0_2(composer), composer, 2058660585)
        val columnScope = androidx.compose.foundation.layout.b_2.a
        od.g_2.a(6, composer)

        // The image area starts from c_2.d with 0.55, and c_2.b then applies fraction on top of
        // that.
        val sizedModifier = androidx.compose.foundation.layout.c_2.d(modifier, 0.55f)
        composer.R(-940891496)
        composer.R(-940890531)
        val isLandscape = u_2.F(composer)
        composer.r(false)
        // The checks run in order: isLandscape alone gives 0.7; otherwise isCompact gives 0.8, and
        // neither gives 1.0. u_2.H is only called when isLandscape is false.
        val fraction = if (isLandscape) {
            0.7f
        } else {
            composer.R(-940888872)
            val isCompact = u_2.H(composer)
            composer.r(false)
            if (isCompact) 0.8f else 1.0f
        }
        composer.r(false)
        val fractionModifier = columnScope.a(androidx.compose.foundation.layout.c_2.b(sizedModifier, fraction), Y.a_2.i)
        composer.R(733328855)
        val centerAlignment = Y.a_2.a
        val innerColumnPolicy = z.l_2.c(centerAlignment, false, composer)
        composer.R(-1323940314)
        val innerGroupKey = composer.P
        val innerScope = composer.n()
        val innerComposeNode = V_2.h(fractionModifier)
        composer.U()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        p_2.M(composer, setColumnPolicy, innerColumnPolicy)
        p_2.M(composer, setScopeup, innerScope)
        if (composer.O || composer.H() != innerGroupKey) {
            s_2.p(innerGroupKey, composer, innerGroupKey, setKey)
        }
        s_2.q(0, innerComposeNode, y0_2(composer), composer, 2058660585)

        // This passes modifier aligned with centerAlignment to od.c_2.a; fractionModifier is not
        // used here because it belongs to the enclosing node.
        val imageColumnScope = columnScope.a(modifier, centerAlignment)
        od.c_2.a(imageColumnScope, composer, 6)

        composer.r(false)
        composer.r(true)
        composer.r(false)
        composer.r(false)

        // alpha.value reaches only this lower block's modifier; the image block above never reads
        // it.
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(cg.u_2.e(modifier, (alpha.value as Number).toFloat()), pb.a_2.o(DimenResIds.screen_default_horizontal_padding, composer), 0.0f, 2)
        val rowArrangement = z.g_2.c
        val rowAlignment = Y.a_2.m
        composer.R(-483455358);
        val rowPolicy = z.p_2.a(rowArrangement, rowAlignment, composer)
        composer.R(-1323940314)
        val rowGroupKey = composer.P
        val rowScope = composer.n()
        val rowNode = V_2.h(paddedModifier)
        composer.U()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        p_2.M(composer, setColumnPolicy, rowPolicy)
        p_2.M(composer, setScopeup, rowScope)
        if (composer.O || composer.H() != rowGroupKey) {
            s_2.p(rowGroupKey, composer, rowGroupKey, setKey)
        }
        s_2.q(0, rowNode, y0_2(composer), composer, 2058660585)

        p5.a_2.b(composer, z.q_2.c(modifier, 0.05f))
        // u_2.F is called twice here. When it is true, both paddings use 80; otherwise they use 32
        // and 16.
        val textModifier = pe.b_2.r(
            z.q_2.c(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.l(modifier, if (u_2.F(composer)) 80.0f else 32.0f, 0.0f, 2), 0.0f, if (u_2.F(composer)) 80.0f else 16.0f, 0.0f, 0.0f, 13),
                    1.0f
                ), 1.0f
            ), pe.b_2.n(composer)
        )
        val textArrangement = z.g_2.b
        val textAlignment = Y.a_2.l
        composer.R(-483455358)
        val textColumnPolicy = z.p_2.a(textArrangement, textAlignment, composer)
        composer.R(-1323940314)
        val textGroupKey = composer.P
        val textScope = composer.n()
        val textComposeNode = V_2.h(textModifier)
        composer.U()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.g0()
        }
        p_2.M(composer, setColumnPolicy, textColumnPolicy)
        p_2.M(composer, setScopeup, textScope)
        if (composer.O || composer.H() != textGroupKey) {
            s_2.p(textGroupKey, composer, textGroupKey, setKey)
        }
        s_2.q(0, textComposeNode, y0_2(composer), composer, 2058660585)

        // Every string drawn below comes from staticText; product is not read by this screen.
        val textinfo = uiStateValue.staticText
        val displayText = textinfo.title
        composer.R(1051374018)
        val neonRed = p5.a_2.g(ColorResIds.pokpok_red, composer)
        composer.r(false)
        val titlePieces = textinfo.titleHighlight
        // title, titleHighlight and the pokpok_red colour go to Nf.g_2.p together, and the result
        // is drawn at full width.
        val annotatedText = Nf.g_2.p(displayText, titlePieces, neonRed, composer)

        val titleWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)


        val type2 = AppTypography.displayLarge
        val font = fh.d_2.K(composer)
        Helpers.E(annotatedText, titleWidthModifier, font, null, null, null, 0L, null, null, 0L, 0, false, 0, type2, null, composer, 48, 0, 24568)
        val freeTrialText = textinfo.freeTrialText
        composer.R(935526613)
        // The free-trial line is drawn only when freeTrialText is non-null; MetalBlackColor holds
        // the same c_2.d call with 0.55 that sizedModifier uses.
        if (freeTrialText != null) {
            val MetalBlackColor = androidx.compose.foundation.layout.c_2.d(modifier, 0.55f)
            val displaySmall = AppTypography.displaySmall
            val font2 = fh.d_2.K(composer)
            Helpers.F(freeTrialText, MetalBlackColor, font2, null, null, null, 0L, null, null, 0L, 0, false, 1, displaySmall, null, composer, 48, 384, 20472)
        }
        composer.r(false)

        p5.a_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8.0f))
        val monthlyPrice = textinfo.monthlyPrice
        val headlineSmall = AppTypography.headlineSmall
        val WhiteColor = fh.d_2.J(composer)
        b0_2.b(monthlyPrice, null, WhiteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineSmall, composer, 0, 0, 65530)
        p5.a_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6.0f))
        val annualText = textinfo.annualPriceText
        val priceText = textinfo.slashedPrice
        // A null slashedPrice becomes an empty string, so Helpers.h0 always receives a non-null
        // value.
        val secondaryText = priceText ?: ""
        composer.R(153078013);
        val words = Helpers.h0(secondaryText)
        composer.R(-1379119152)
        val formattedString = B0.c_2()
        composer.R(-1346345123);
        // lastMatchEnd is the index in annualText up to which text has already been appended. It
        // starts at 0 and only grows.
        var lastMatchEnd = 0
        // Marks each word of the slashed price where it appears in the annual price text.
        for (word in words) {
            // The search starts at lastMatchEnd. If annualText is "Was $99 now $49" and words
            // yields "$99", matchStart is 4.
            val matchStart = eg.f.s0(annualText, word, lastMatchEnd, false, 4)
            composer.R(-1346341847)
            // A word that is not found appends nothing and leaves lastMatchEnd unchanged. Because
            // searches only move forward, a word that appears only before an earlier match is
            // never marked.
            if (matchStart >= 0) {
                val preMatch = annualText.substring(lastMatchEnd, matchStart)
                formattedString.c(preMatch)
                val highlightStyle = M0.j.d
                composer.R(-1044482850)
                val whiteBlackColor = p5.a_2.g(ColorResIds.pokpok_black, composer)
                composer.r(false)
                val styleTag = formattedString.f(
                    B0.v_2(
                        whiteBlackColor, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, highlightStyle, null, 61438
                    )
                )
                // The finally block makes sure formattedString.e(styleTag) runs even if substring
                // throws, so the style pushed above is always followed by its matching call.
                try {
                    val matchedText = annualText.substring(matchStart, word.length + matchStart)
                    formattedString.c(matchedText)
                } finally {
                    formattedString.e(styleTag)
                }
                // In the example, lastMatchEnd moves to 7, so the next search and the next
                // preMatch start right after "$99" and never overlap it.
                lastMatchEnd = word.length + matchStart
            }
            composer.r(false)
        }
        composer.r(false)
        // This appends the text after the last match, here " now $49", so the whole annualText
        // appears once in order.
        val annualAnnotated = annualText.substring(lastMatchEnd)
        formattedString.c(annualAnnotated)
        val annualText2 = formattedString.g()
        composer.r(false)
        composer.r(false)

        val titleSmall = AppTypography.titleSmall
        composer.R(-1044482850)
        val annualTextColor = p5.a_2.g(ColorResIds.pokpok_black, composer)
        composer.r(false)
        // The marked annual text is drawn with the pokpok_black colour and the titleSmall style.
        b0_2.c(annualText2, null, annualTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleSmall, composer, 0, 0, 131066)
        s_2.t(composer, false, true, false, false)
        p5.a_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 8.0f))
        val ctaText = textinfo.ctaButton

        // Both buttons receive !inPurchaseFlow, while Yf.a_2.d receives inPurchaseFlow itself.
        val inPurchaseFlow = uiStateValue.isInPurchaseFlow
        Nf.g_2.g(null, ctaText, !inPurchaseFlow, ke.a_2.RED, null, null, callbacks.b, composer, 3072, 49)
        s_2.t(composer, false, true, false, false)
        val purchaseText = callbacks.a
        a.a_2.a(null, !inPurchaseFlow, false, null, purchaseText, composer, 6, 13)
        Yf.a_2.d(inPurchaseFlow, composer, 0)

        composer.r(false);
        composer.r(true)
        composer.r(false);
        composer.r(false)

        // When composer.t() returns non-null, it stores a ComposeLambdaWrapper holding this
        // screen, callbacks and changed.
        val scopeUpdate = composer.t()
        scopeUpdate?.d = ComposeLambdaWrapper(this, callbacks, changed)
    }

}
