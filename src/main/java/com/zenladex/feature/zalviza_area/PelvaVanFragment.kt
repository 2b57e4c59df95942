/*
 * Draws Compose content from the view model and an injected embedded navigator, and collects the
 * view model's flow so that each state becomes a navigation step. The same embedded navigator
 * instance is used by the content and by ZalviZaNavigationHandler, which receives the fragment,
 * that navigator and the state.
 */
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

    private val embeddedNavigator: ZalviZaEmbeddedNavigator by inject()

    private val navigationHandler: ZalviZaNavigationHandler by inject()
    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: PelvaVanViewModel by viewModel()

    override fun getViewModel(): PelvaVanViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            EmbeddedNavigatorScreen(viewModel, embeddedNavigator)
        }
        collectFlow(this, viewModel.flow) { state ->
            navigationHandler.handleNavigation(this, embeddedNavigator, state)
        }
    }
}
