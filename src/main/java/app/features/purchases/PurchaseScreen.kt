/*
 * Renders the account details held in an AccountUiState as a Compose screen with two panes side by
 * side. The left pane is a scrolling column of subscription type, user ids, auth id and tokens,
 * with a placeholder line wherever a list is empty or the auth id is null. The right pane is one
 * lazy list of purchases followed by offers, drawn per row by PurchaseItem and OfferDetails. A
 * close button is laid over the top-left corner and hands the close action to callbacks.onClose.
 */
package app.features.purchases

import account.UserInfoCallbacks
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import app.resources.ColorResIds
import app.ui.colors.ScreenColors as JsonConvert
import app.ui.components.CloseButton

/**
 * Holds the state to display; the composables below read from this one instance, apart from the
 * single row value passed to PurchaseItem and OfferDetails.
 */
class PurchaseScreen(
    val uiState: AccountUiState,
) {
    /**
     * Builds the whole screen; callbacks is used only for the close action.
     */
    @Composable
    fun UserInfoContent(
        callbacks: UserInfoCallbacks,
    ) {
        // The outer Box stacks the Row and the close button; the button's Box comes later, so it
        // is drawn above the Row where the two overlap.
        Box(
            modifier = Modifier.background(JsonConvert.backgroundColor()),
            contentAlignment = Alignment.Center,
        ) {
            // The 80dp start padding makes pane content begin 80dp from the left edge, to the
            // right of where the close button is aligned.
            Row(
                modifier = Modifier
                    .background(JsonConvert.backgroundColor())
                    .padding(start = 80.dp),
            ) {
                // Weights split the width left after the 80dp padding and the fixed 16dp spacer in
                // a 0.5 to 0.6 ratio: with 1000dp, 904dp remain, giving about 411dp here and 493dp
                // to the right pane. verticalScroll comes before padding, so the 16dp padding
                // scrolls with the content, and rememberScrollState keeps the offset across
                // recompositions.
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    Text(
                        text = "User Info",
                        color = JsonConvert.titleColor(),
                        style = AppTypography.displayMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = "Subscription Type",
                        color = JsonConvert.textColor(),
                        style = MaterialTheme.typography.h5
                    )
                    // Shown through toString(), so the text is whatever subscriptionType's type
                    // renders.
                    Text(
                        text = uiState.subscriptionType.toString(),
                        color = JsonConvert.textColor(),
                        style = MaterialTheme.typography.body2
                    )
                    Spacer(modifier = Modifier.height(8.dp))


                    Text(
                        text = "User id",
                        color = JsonConvert.textColor(),
                        style = MaterialTheme.typography.h5
                    )

                    // An empty list shows one placeholder line instead of nothing; otherwise each
                    // id gets its own line followed by an 8dp gap.
                    if (uiState.userIds.isEmpty()) {
                        Text(
                            text = "No user id",
                            color = JsonConvert.textColor(),
                            style = MaterialTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    } else {
                        uiState.userIds.forEach {
                            Text(
                                text = it,
                                color = colorResource(ColorResIds.pokpok_black),
                                style = MaterialTheme.typography.body2
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }

                    // This adds to the 8dp left by the last id or the placeholder, so there is a
                    // 16dp gap before the Auth id heading.
                    Spacer(modifier = Modifier.height(8.dp))


                    // From here on, text color comes from the pokpok_black color resource through
                    // colorResource, as for the user id lines, not from JsonConvert.
                    Text(
                        text = "Auth id",
                        color = colorResource(ColorResIds.pokpok_black),
                        style = MaterialTheme.typography.h5
                    )

                    // A null authId is replaced by the placeholder text, so this line is present
                    // in every case.
                    Text(
                        text = uiState.authId ?: "No auth id",
                        color = colorResource(ColorResIds.pokpok_black),
                        style = MaterialTheme.typography.body2
                    )


                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = "Tokens",
                        color = colorResource(ColorResIds.pokpok_black),
                        style = MaterialTheme.typography.h5
                    )
                    // Same pattern as the user ids: one placeholder when empty, otherwise one line
                    // plus an 8dp gap per token.
                    if (uiState.tokens.isEmpty()) {
                        Text(
                            text = "No tokens",
                            color = colorResource(ColorResIds.pokpok_black),
                            style = MaterialTheme.typography.body2
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    } else {
                        uiState.tokens.forEach {
                            Text(
                                text = it,
                                color = colorResource(ColorResIds.pokpok_black),
                                style = MaterialTheme.typography.body2
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }


                    // Extra space at the end of the scrolled content, so the last token line does
                    // not sit against the pane's bottom edge when scrolled fully down.
                    Spacer(modifier = Modifier.height(32.dp))
                }

                // Fixed gutter between the panes; it is taken out before the weights share the
                // width.
                Spacer(modifier = Modifier.width(16.dp))

                // The 16dp padding lies inside this pane's weighted width, so the list is 32dp
                // narrower than the pane.
                Box(
                    modifier = Modifier
                        .weight(0.6f)
                        .fillMaxHeight()
                        .padding(16.dp),
                ) {
                    Column {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Purchases and offers share one lazy list, purchases first. spacedBy puts
                        // 8dp between every pair of adjacent rows, including between the last
                        // purchase and the first offer. Empty lists add no rows and no
                        // placeholder, unlike the left pane.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            items(uiState.purchases) { PurchaseItem(it) }
                            items(uiState.offers) { OfferDetails(it) }
                        }
                    }
                }
            }

            // Aligned to the outer Box rather than the Row, so the pane padding does not move it.
            Box(Modifier.align(Alignment.TopStart)) {
                CloseButton(
                    onClick = callbacks::onClose,
                )
            }
        }
    }

    /**
     * Draws one purchase as a heading with its id, then one labelled line per field. Non-string
     * fields are turned into text by string templates, that is by their toString(). Each row fills
     * the list width and paints the screen background behind itself.
     */
    @Composable
    fun PurchaseItem(purchase: PurchaseUiState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JsonConvert.backgroundColor()),
        ) {
            Text(
                text = purchase.id,
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.h5
            )
            Text(
                text = "Purchase time: ${purchase.purchaseDateTime}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Expiry time: ${purchase.expiryDateTime}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Period type: ${purchase.periodType}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )

            Text(
                text = "Is active: ${purchase.isActive}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )

            Text(
                text = "Ownership type: ${purchase.ownershipType}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )

            Text(
                text = "Store: ${purchase.store}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )

        }
    }

    /**
     * Draws one offer in the same layout as PurchaseItem: the title as heading, then each field as
     * a labelled line whose value comes from its string-template text.
     */
    @Composable
    fun OfferDetails(offer: OfferUiState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JsonConvert.backgroundColor()),
        ) {
            Text(
                text = offer.title,
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.h5
            )
            Text(
                text = "Firebase offer id: ${offer.firebaseOfferId}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Sku: ${offer.sku}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Base plan id: ${offer.basePlanId}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Offer id: ${offer.offerId}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Is subscription: ${offer.isSubscription}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "PurchasedDate: ${offer.purchasedDate}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
            Text(
                text = "Is promotion offer: ${offer.isPromotionOffer}",
                color = JsonConvert.textColor(),
                style = MaterialTheme.typography.body2
            )
        }
    }
}
