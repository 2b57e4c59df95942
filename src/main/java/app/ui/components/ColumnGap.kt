package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Flexible gap of a screen column: takes an equal share of the height the column's fixed content
 * leaves (weight 1), so the content between two gaps stays centred.
 */
@Composable
fun ColumnScope.ColumnGap() {
    Spacer(Modifier.weight(1f))
}
