package com.zenladex.feature.zalviza_area

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import app.pelvavan.PelvaVanViewModel
import app.compose2.PelvaVanBinding
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PelvaVanFragment : BaseBindingFragment<PelvaVanBinding, PelvaVanViewModel>(
    R.layout.fragment_zalviza_area) {

    override fun getVariableId(): Int = 1

    /**
     * The navigator is passed to both the composable and the navigation handler, so both work on
     * the same instance.
     */
    private val embeddedNavigator: ZalviZaEmbeddedNavigator by inject()

    private val navigationHandler: ZalviZaNavigationHandler by inject()
    private val pelvaVanViewModel: PelvaVanViewModel by viewModel()

    override fun getViewModel(): PelvaVanViewModel = pelvaVanViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            EmbeddedNavigatorScreen(pelvaVanViewModel, embeddedNavigator)
        }
        // Each state emitted by viewModel.flow is passed to navigationHandler, together with this
        // fragment and the shared navigator.
        collectFlow(this, pelvaVanViewModel.flow) { state ->
            navigationHandler.handleNavigation(this, embeddedNavigator, state)
        }
    }
}
