/*
 * Draws the debug screen that lists the product offers from an AvailablePurchaseUiState. `render`
 * shows a header, then either a "no products" message or a scrolling list with one section per
 * offer. Each result in a section goes to `renderPurchase` or `renderNotEligible`, depending on
 * whether it is eligible. The same DebugCallbacks object is passed down, so the Purchase button in
 * every eligible row and the single close button report through it.
 */
package app.purchase.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.billing.EligibilityResult
import billing2.PokPokProduct
import com.zenladex.pokpok.android.R
import app.ui.components.CloseButton
import app.ui.components.PrimaryButton as PokPokButton
import app.ui.theme2.AppTypography

/**
 * Renders the debug screen listing the purchase sections of [uiState].
 */
class AvailablePurchaseScreen(val uiState: AvailablePurchaseUiState) {

    /**
     * Renders the "Eligible Products" header followed by the purchase sections,
     * or the static "no available products" text when there are none, and a close button.
     * Not skippable: a new screen (this) comes with each state while the callbacks stay the same.
     */
    @NonSkippableComposable
    @Composable
    fun render(callbacks: DebugCallbacks) {
        // The white Box holds two children: the content column and the close button. Because the
        // CloseButton is declared after the Column, it is drawn on top of it and placed by the
        // Box's centered alignment.
        Box(
            modifier = Modifier.background(colorResource(R.color.pokpok_white)),
            contentAlignment = Alignment.Center,
        ) {
            // The column fills the width but sizes its height to its content, so both the header
            // and the branch below stack in it.
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "Eligible Products",
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.zalviza_area_horizontal_padding),
                        vertical = 16.dp,
                    ),
                    color = colorResource(R.color.pokpok_blue),
                    textAlign = TextAlign.Center,
                    style = AppTypography.headlineMedium,
                )

                // The branch depends only on whether there are any sections. A section with an
                // empty eligibility list still counts as a section and selects the list branch.
                when {
                    uiState.purchaseSections.isEmpty() -> {
                        // The message comes from uiState.staticText. For EMPTY that text is an
                        // empty string, so the header shows with nothing under it.
                        Text(
                            text = uiState.staticText.noAvailableProducts,
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .padding(horizontal = dimensionResource(R.dimen.zalviza_area_horizontal_padding)),
                            color = colorResource(R.color.pokpok_black),
                            textAlign = TextAlign.Start,
                            style = AppTypography.titleSmall,
                        )
                        // The weighted spacer takes whatever height the Column has left after the
                        // message.
                        Spacer(Modifier.weight(1f))
                    }
                    else -> LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(R.color.pokpok_white)),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 64.dp),
                    ) {
                        // Each section adds one header item and then one item per eligibility
                        // result. For example, two sections with 3 and 1 results give 2 + 4 = 6
                        // list items. The items have no keys, so they are identified by position.
                        uiState.purchaseSections.forEach { optionUiState ->
                            item {
                                // The section header is the offer id printed as-is.
                                Text(optionUiState.offerId, style = AppTypography.bodyLarge)
                            }
                            // Eligible results become rows with a Purchase button that receive the
                            // shared callbacks. NotEligible results become text only and get no
                            // callbacks.
                            items(optionUiState.productEligibilityList) { eligibility ->
                                when (eligibility) {
                                    is EligibilityResult.Eligible -> renderPurchase(eligibility.product, callbacks)
                                    is EligibilityResult.NotEligible -> renderNotEligible(eligibility)
                                }
                            }
                        }
                    }
                }
            }

            // The lambda looks up callbacks.onCloseClicked when it is clicked, not when it is
            // composed.
            CloseButton(onClick = { callbacks.onCloseClicked.invoke() })
        }
    }

    /**
     * Renders a row with the details of the given [product] and a "Purchase" button
     * that triggers [DebugCallbacks.onPurchaseClicked].
     */
    @Composable
    fun renderPurchase(product: PokPokProduct, callbacks: DebugCallbacks) {
        // The details sit on the left and the button on the right, both vertically centered in the
        // row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An InApp product shows only a fixed label with none of its fields. A Subscription
            // shows its SKU, base plan id, offer id and tags.
            when (product) {
                is PokPokProduct.InApp -> Text(
                    text = "In app purchase",
                    color = colorResource(R.color.pokpok_black),
                    textAlign = TextAlign.Start,
                    style = AppTypography.headlineSmall,
                )
                is PokPokProduct.Subscription -> Column {
                    Text(
                        text = "Sku: ${product.sku}",
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Start,
                        style = AppTypography.headlineSmall,
                    )
                    Text(
                        text = "Base id: ${product.basePlanId}",
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Start,
                        style = AppTypography.titleSmall,
                    )
                    Text(
                        text = "Offer id: ${product.offerId}",
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Start,
                        style = AppTypography.titleSmall,
                    )

                    // An empty tag list is replaced with a single "N/A". Otherwise tags are joined
                    // with commas: for example, ["a", "b"] becomes "a, b".
                    val tags = product.tags.ifEmpty { listOf("N/A") }.joinToString(", ")
                    Text(
                        text = "Tags: $tags",
                        color = colorResource(R.color.pokpok_black),
                        textAlign = TextAlign.Start,
                        style = AppTypography.titleSmall,
                    )
                }
            }

            // The weighted spacer fills the row's free width, pushing the button to the far end.
            Spacer(Modifier.weight(1f))

            // The button is always enabled. On click it passes back the same product this row
            // shows.
            PokPokButton(text = "Purchase", enabled = true, onClick = { callbacks.onPurchaseClicked(product) })
        }
    }

    /**
     * Renders the "Not eligible" message along with the product SKU, base plan id and offer id.
     */
    @Composable
    fun renderNotEligible(product: EligibilityResult.NotEligible) {
        // These fields are read from the NotEligible result itself rather than from a product, and
        // there is no purchase button.
        Column {
            Text(
                text = "Not eligible",
                color = colorResource(R.color.pokpok_black),
                textAlign = TextAlign.Start,
                style = AppTypography.headlineSmall,
            )
            Text(
                text = "Sku: ${product.sku}",
                color = colorResource(R.color.pokpok_black),
                textAlign = TextAlign.Start,
                style = AppTypography.headlineSmall,
            )
            Text(
                text = "Base id: ${product.basePlanId}",
                color = colorResource(R.color.pokpok_black),
                textAlign = TextAlign.Start,
                style = AppTypography.titleSmall,
            )
            Text(
                text = "Offer id: ${product.offerId}",
                color = colorResource(R.color.pokpok_black),
                textAlign = TextAlign.Start,
                style = AppTypography.titleSmall,
            )
        }
    }
}
