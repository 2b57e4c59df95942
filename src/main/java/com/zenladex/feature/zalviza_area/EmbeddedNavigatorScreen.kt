/*
 * Draws the grown-up area from the view model's state and, while the navigator's dialog flow holds
 * params, an AlertDialog over it. Both flows are collected as Compose state, so a new screen
 * state, showDialog or dismissDialog each trigger recomposition. Every button, and a cancellable
 * dismiss, calls dismissDialog, which sets the flow to null so the dialog disappears on the next
 * recomposition.
 */
package com.zenladex.feature.zalviza_area

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.colorResource
import app.pelvavan.PelvaVanScreen
import app.pelvavan.PelvaVanViewModel
import com.zenladex.pokpok.android.R
import logout.ConfirmationDialogParams
import theme.AppTheme

/**
 * Content of PelvaVanFragment: the grown-up area for the latest state, and the dialog of
 * [navigator] over it while there is one.
 */
@Composable
fun EmbeddedNavigatorScreen(viewModel: PelvaVanViewModel, navigator: ZalviZaEmbeddedNavigator) {
    // collectAsState recomposes this function on each new value that stateFlow emits.
    val uiState by viewModel.stateFlow.collectAsState()
    val dialog by navigator.dialog.collectAsState()
    AppTheme {
        PelvaVanScreen(uiState).renderScreen(viewModel.callbacks)
        // A null dialog draws nothing; a dialog appears once showDialog stores params.
        dialog?.let { params -> ConfirmationDialog(params, navigator) }
    }
}

/**
 * Title, message and the dialog's buttons; a button runs its action, then closes the dialog.
 */
@Composable
private fun ConfirmationDialog(params: ConfirmationDialogParams, navigator: ZalviZaEmbeddedNavigator) {
    // Back presses and outside taps close the dialog only when params.isCancellable is true.
    // Otherwise onDismissRequest does nothing, and one of the buttons must be used.
    AlertDialog(
        onDismissRequest = { if (params.isCancellable) navigator.dismissDialog() },
        title = params.title?.let { title -> { Text(title) } },
        text = params.message?.let { message -> { Text(message) } },
        confirmButton = {
            params.positiveButton?.let { button ->
                TextButton(onClick = { button.onClick?.invoke(); navigator.dismissDialog() }) {
                    // A null positiveButton leaves the confirm slot empty; both buttons draw their
                    // text in the pokpok_blue colour.
                    Text(button.text, color = colorResource(R.color.pokpok_blue))
                }
            }
        },
        dismissButton = params.negativeButton?.let { button ->
            {
                // A null negativeButton passes null as dismissButton, so no second button appears.
                // A null onClick still closes the dialog.
                TextButton(onClick = { button.onClick?.invoke(); navigator.dismissDialog() }) {
                    Text(button.text, color = colorResource(R.color.pokpok_blue))
                }
            }
        },
    )
}
