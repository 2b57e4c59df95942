/*
 * Draws one row of the free-trial timeline, with an indicator column whose line segments are
 * hidden at the ends. It also draws the yellow background blob of the steps side.
 */
package app.ui.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.StepPosition
import app.ui.theme2.AppTypography
import com.zenladex.pokpok.android.R

/**
 * One step of the free-trial timeline: a dot on the line that joins the steps, then the step's
 * [title] and [description].
 */
@Composable
fun StepItem(title: String, description: String, position: StepPosition) {
    // IntrinsicSize.Min makes the row only as tall as its contents need. The indicator column's
    // fillMaxHeight then matches the text column, so the line spans the whole row.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        Box(Modifier.width(24.dp).fillMaxHeight(), contentAlignment = Alignment.TopCenter) {
            val lineColor = colorResource(R.color.pokpok_light_blue)
            // The line runs through the whole row, except above the first dot and below the last.
            Column(Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
                // The 6dp segment above the dot is transparent for the first step, so the line
                // starts at the first dot.
                Box(
                    Modifier.width(2.dp).height(6.dp)
                        .background(if (position == StepPosition.First) colorResource(R.color.pokpok_transparent) else lineColor),
                )
                Box(Modifier.size(12.dp).background(colorResource(R.color.pokpok_blue), CircleShape))
                // weight(1f) gives this segment the height left under the dot; a row whose text
                // column measures 60dp gives it 60 − 6 − 12 = 42dp. It is transparent for the last
                // step, so the line ends at the last dot.
                Box(
                    Modifier.width(2.dp).weight(1f)
                        .background(if (position == StepPosition.Last) colorResource(R.color.pokpok_transparent) else lineColor),
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        // The 12dp bottom padding counts toward the row's height, so the line also runs past the
        // text through that padding.
        Column(Modifier.weight(1f).padding(bottom = 12.dp)) {
            Text(title, color = colorResource(R.color.pokpok_black), style = AppTypography.titleSmall)
            Text(description, color = colorResource(R.color.pokpok_dark_grey), style = AppTypography.bodySmall)
        }
    }
}

/**
 * Background of the steps side of the seven-steps paywall: the yellow blob behind the top-end
 * corner.
 */
@Composable
fun BoxScope.StepsBackground() {
    // Takes half the box height, anchored at the top-end corner.
    Image(
        painterResource(R.drawable.blob_yellow_flipped),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopEnd).fillMaxHeight(0.5f),
    )
}
