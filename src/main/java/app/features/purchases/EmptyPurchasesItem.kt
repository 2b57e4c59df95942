/*
 * Shows placeholder text for an empty purchases section. The enum constant picks which message
 * appears, and the text shows only when the matching list in the screen's uiState is empty.
 */
package app.features.purchases

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zenladex.pokpok.android.R

enum class EmptyPurchasesItem {
    CURRENT_EMPTY,
    HISTORY_EMPTY,
}

@Composable
fun EmptyPurchasesItem.Content(screen: PurchaseScreen) {
    // CURRENT_EMPTY checks uiState.purchases, while HISTORY_EMPTY checks uiState.offers. When the
    // checked list has entries, no composable is emitted, so the item takes no space.
    when (this) {
        EmptyPurchasesItem.CURRENT_EMPTY -> {
            if (screen.uiState.purchases.isEmpty()) {
                Text(
                    text = "No purchases",
                    modifier = Modifier,
                    color = colorResource(R.color.pokpok_white),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

        EmptyPurchasesItem.HISTORY_EMPTY -> {
            if (screen.uiState.offers.isEmpty()) {
                Text(
                    text = "No purchased history",
                    modifier = Modifier,
                    color = colorResource(R.color.pokpok_white),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
