/*
 * Shows the app logo in the top-start corner of the paywall's Box.
 */
package controls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenladex.pokpok.android.R

/**
 * Header of the built-in paywall: the app logo in the top-start corner.
 */
@Composable
fun BoxScope.PaywallHeader() {
    // Padding precedes height, so the logo itself is 40dp tall and sits 24dp in from both edges;
    // the null content description leaves it out of accessibility.
    Image(
        painterResource(R.drawable.pokpok_logo),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopStart).padding(24.dp).height(40.dp),
    )
}
