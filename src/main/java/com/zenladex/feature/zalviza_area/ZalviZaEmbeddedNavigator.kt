package com.zenladex.feature.zalviza_area

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import logout.ConfirmationDialogParams

/**
 * Where the grown-up area goes: the screens of its navigation graph, and the dialog drawn over the
 * area itself ([dialog], shown by EmbeddedNavigatorScreen).
 */
class ZalviZaEmbeddedNavigator {

    /** The dialog over the grown-up area, or null. */
    val dialog = MutableStateFlow<ConfirmationDialogParams?>(null)

    fun showDialog(params: ConfirmationDialogParams) {
        dialog.value = params
    }

    fun dismissDialog() {
        dialog.value = null
    }

    /** Opens the screen of [actionId] above the grown-up area; back returns to it. */
    fun navigate(fragment: Fragment, actionId: Int, arguments: Bundle? = null) {
        fragment.findNavController().navigate(actionId, arguments)
    }
}
