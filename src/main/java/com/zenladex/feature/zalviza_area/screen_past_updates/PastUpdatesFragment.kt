/*
 * Shows the past updates screen as Compose content inside a data-binding fragment. The Koin view
 * model is exposed to the base class through getViewModel() and passed whole to PastUpdatesScreen,
 * which reads what it needs from it; the fragment collects no flows and does no navigation itself.
 */
package com.zenladex.feature.zalviza_area.screen_past_updates

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenladex.pokpok.android.R
import app.news2.PastUpdatesScreen
import app.news2.PastUpdatesViewModelHost
import pastupdatesbinding.FragmentPastUpdatesBinding

class PastUpdatesFragment : BaseBindingFragment<FragmentPastUpdatesBinding, PastUpdatesViewModelHost>(
    R.layout.fragment_past_updates) {

    override fun getVariableId(): Int = 1

    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: PastUpdatesViewModelHost by viewModel()

    override fun getViewModel(): PastUpdatesViewModelHost = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent { PastUpdatesScreen(viewModel) }
    }
}
