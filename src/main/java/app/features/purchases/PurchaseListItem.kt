/*
 * Maps the fixed purchase-list entries, two section headers and two spacer heights, to their
 * composables. This lets a list treat headings and gaps as plain enum items.
 */
package app.features.purchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

enum class PurchaseListItem {
    CURRENT_HEADER,
    SPACER_16,
    HISTORY_HEADER,
    SPACER_32
}

@Composable
fun PurchaseListItem.Content() {
    // The when covers every constant with no else branch, so adding a constant fails to compile
    // until it gets a branch here.
    when (this) {
        PurchaseListItem.CURRENT_HEADER -> CurrentHeader()
        PurchaseListItem.SPACER_16 -> Spacer16()
        PurchaseListItem.HISTORY_HEADER -> HistoryHeader()
        PurchaseListItem.SPACER_32 -> Spacer32()
    }
}

/**
 * Both headers share the blue color and titleLarge style; only the text differs.
 */
@Composable
private fun PurchaseListItem.CurrentHeader() {
    Text(
        text = "Current Purchases",
        color = colorResource(R.color.pokpok_blue),
        style = AppTypography.titleLarge,
    )
}

@Composable
private fun PurchaseListItem.HistoryHeader() {
    Text(
        text = "Purchased History",
        color = colorResource(R.color.pokpok_blue),
        style = AppTypography.titleLarge,
    )
}

@Composable
private fun PurchaseListItem.Spacer16() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun PurchaseListItem.Spacer32() {
    Spacer(modifier = Modifier.height(32.dp))
}
