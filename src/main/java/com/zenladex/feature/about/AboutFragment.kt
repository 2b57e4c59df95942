/*
 * Hosts the about screen in a fragment: the binding's Compose view renders the view model's
 * current screen with its callbacks inside the app theme. Overlay events from the view model's
 * storage channel leave the screen through the activity's back dispatcher.
 */
package com.zenladex.feature.about

import app.about2.AboutViewModel
import aboutbinding.AboutBinding
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.about2.AboutScreen
import app.about2.AboutViewModel2
import app.overlay.OverlayEvent
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import kotlinx.coroutines.flow.receiveAsFlow
import lifecycle.collectFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel
import theme.AppTheme

class AboutFragment : BaseBindingFragment<AboutBinding, ScreenViewModel>(R.layout.fragment_about) {
    /**
     * Resolved lazily by Koin and kept in the fragment's view model store, so it survives
     * configuration changes.
     */
    private val viewModel: AboutViewModel by viewModel()

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun getVariableId(): Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as AboutBinding?)?.composeView?.setContent {
            AppTheme(false) {
                // Recomposes the content whenever the state flow emits a new screen.
                val screen by viewModel.stateFlow.collectAsState()
                (screen as AboutScreen).Content(viewModel.callbacks)
            }
        }
        // The close button leaves the screen like system back does.
        collectFlow((viewModel.getStorage() as AboutViewModel2).events.channel.receiveAsFlow()) { event ->
            if (event == OverlayEvent) requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
