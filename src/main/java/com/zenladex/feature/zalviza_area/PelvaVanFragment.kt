package com.zenladex.feature.zalviza_area

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.pelvavan.PelvaVanLayouts
import pelvavan.PelvaVanViewModel
import grownupareabinding.PelvaVanLayoutsBinding
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PelvaVanFragment : BaseBindingFragment<PelvaVanLayoutsBinding, PelvaVanViewModel>(
    PelvaVanLayouts.fragment_zalviza_area) {

    override val variableId: Int = 1

    /**
     * The navigator is passed to both the composable and the navigation handler, so both work on
     * the same instance.
     */
    private val embeddedNavigator: ZalviZaEmbeddedNavigator by inject()

    private val navigationHandler: ZalviZaNavigationHandler by inject()
    override val viewModel: PelvaVanViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            EmbeddedNavigatorScreen(viewModel, embeddedNavigator)
        }
        // Each state emitted by viewModel.flow is passed to navigationHandler, together with this
        // fragment and the shared navigator.
        collectFlow(this, viewModel.flow) { state ->
            navigationHandler.handleNavigation(this, embeddedNavigator, state)
        }
    }
}
