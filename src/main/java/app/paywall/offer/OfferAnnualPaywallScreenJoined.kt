package app.paywall.offer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.resources.DimenResIds
import app.resources.ColorResIds
import app.style.CtaStyle
import app.ui.CtaButtons
import app.ui.components.CloseButton
import app.ui.components.LoadingOverlay
import app.ui.text.highlightedText
import app.ui.theme2.AppTypography

class OfferAnnualPaywallScreen(val uiState: OfferAnnualPaywallUiState) : AppUtils() {

    @Composable
    fun Content(callbacks: OfferAnnualPaywallCallbacks) {
        val modifier = Modifier
        val uiStateValue = uiState

        // Alpha animates between 0 and 1 as isUiReady changes, so the texts fade in once ready.
        val alpha = animateFloatAsState(
            if (uiStateValue.isUiReady) 1.0f else 0.0f,
            tween(250),
        )
        val baseModifier = modifier.background(colorResource(ColorResIds.pokpok_white), RectangleShape)
        val verticalCenter = Alignment.Center
        // Children draw in order: the background and picture beneath the texts, the close button
        // and the overlay on top.
        Box(baseModifier, contentAlignment = verticalCenter) {
            OfferBackground()

            val sizedModifier = modifier.fillMaxWidth(0.55f)
            // Landscape is checked first, so the compact check exists only in the portrait branch.
            val isLandscape = isLandscape()
            // Image area scale: 0.7 in landscape, 0.8 on compact screens, otherwise 1.0.
            val fraction = if (isLandscape) {
                0.7f
            } else {
                val isCompact = isCompact()
                if (isCompact) 0.8f else 1.0f
            }
            val fractionModifier = sizedModifier.fillMaxHeight(fraction).align(Alignment.BottomEnd)
            Box(fractionModifier) {
                val imageColumnScope = modifier.align(Alignment.Center)
                OfferImage(imageColumnScope)
            }

            // Only this column takes the animated alpha, so the image stays visible while the
            // texts are hidden.
            val paddedModifier = modifier.alpha(alpha.value)
                .padding(horizontal = dimensionResource(DimenResIds.screen_default_horizontal_padding))
            Column(
                paddedModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier.weight(0.05f))
                // Landscape uses 80 for both paddings; otherwise they are 32 and 16.
                val textModifier = modifier
                    .padding(horizontal = if (isLandscape()) 80.0f.dp else 32.0f.dp)
                    .padding(top = if (isLandscape()) 80.0f.dp else 16.0f.dp)
                    .fillMaxWidth(1.0f)
                    .weight(1.0f)
                    .verticalScroll(rememberScrollState())
                Column(textModifier) {
                    val textinfo = uiStateValue.staticText
                    val displayText = textinfo.title
                    val neonRed = colorResource(ColorResIds.pokpok_red)
                    val titlePieces = textinfo.titleHighlight
                    // Marks titleHighlight inside the title in pokpok_red.
                    val annotatedText = highlightedText(displayText, titlePieces, neonRed)

                    val titleWidthModifier = modifier.fillMaxWidth(1.0f)

                    val type2 = AppTypography.displayLarge
                    val font = colorResource(ColorResIds.pokpok_black)
                    Text(annotatedText, titleWidthModifier, color = font, style = type2)
                    val freeTrialText = textinfo.freeTrialText
                    if (freeTrialText != null) {
                        val MetalBlackColor = modifier.fillMaxWidth(0.55f)
                        val displaySmall = AppTypography.displaySmall
                        val font2 = colorResource(ColorResIds.pokpok_black)
                        Text(freeTrialText, MetalBlackColor, color = font2, maxLines = 1, style = displaySmall)
                    }

                    Spacer(modifier.height(8.0f.dp))
                    val monthlyPrice = textinfo.monthlyPrice
                    val headlineSmall = AppTypography.headlineSmall
                    val WhiteColor = colorResource(ColorResIds.pokpok_blue)
                    Text(monthlyPrice, color = WhiteColor, style = headlineSmall)
                    Spacer(modifier.height(6.0f.dp))
                    val annualText = textinfo.annualPriceText
                    val priceText = textinfo.slashedPrice
                    // A null slashedPrice is treated as empty text before it is split into words.
                    val secondaryText = priceText ?: ""
                    val words = secondaryText.split(" ").filter { it.isNotEmpty() }
                    val whiteBlackColor = colorResource(ColorResIds.pokpok_black)
                    val annualText2 = buildAnnotatedString {
                        // Each search starts after the previous match, so words are found in
                        // order. For example, with annual text "$59.99 $39.99" and word "$59.99",
                        // characters 0–6 are styled, lastMatchEnd becomes 6, and " $39.99" stays
                        // plain.
                        var lastMatchEnd = 0
                        // Marks each word of the slashed price where it appears in the annual
                        // price text.
                        for (word in words) {
                            val matchStart = annualText.indexOf(word, lastMatchEnd, false)
                            // A negative index means the word is missing, so it adds nothing and
                            // lastMatchEnd keeps its value.
                            if (matchStart >= 0) {
                                val preMatch = annualText.substring(lastMatchEnd, matchStart)
                                append(preMatch)
                                val highlightStyle = TextDecoration.LineThrough
                                withStyle(SpanStyle(color = whiteBlackColor, textDecoration = highlightStyle)) {
                                    val matchedText = annualText.substring(matchStart, word.length + matchStart)
                                    append(matchedText)
                                }
                                lastMatchEnd = word.length + matchStart
                            }
                        }
                        // Text after the last match is added unstyled; with no match, this is the
                        // whole annual text.
                        val annualAnnotated = annualText.substring(lastMatchEnd)
                        append(annualAnnotated)
                    }

                    val titleSmall = AppTypography.titleSmall
                    val annualTextColor = colorResource(ColorResIds.pokpok_black)
                    Text(annualText2, color = annualTextColor, style = titleSmall)
                }
                Spacer(modifier.height(8.0f.dp))
                val ctaText = uiStateValue.staticText.ctaButton

                val inPurchaseFlow = uiStateValue.isInPurchaseFlow
                // The CTA is enabled only while no purchase is in progress.
                CtaButtons.CtaButton(null, ctaText, !inPurchaseFlow, CtaStyle.RED, null, null, callbacks.onCtaClicked)
            }
            val inPurchaseFlow = uiStateValue.isInPurchaseFlow
            val purchaseText = callbacks.onCloseClicked
            CloseButton(!inPurchaseFlow, purchaseText)
            LoadingOverlay(inPurchaseFlow)
        }
    }

}
