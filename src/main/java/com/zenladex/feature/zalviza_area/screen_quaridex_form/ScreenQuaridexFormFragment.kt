package com.zenladex.feature.zalviza_area.screen_quaridex_form

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.databinding.ComposeWebViewBinding
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.feature.quaridex.EmailJsBridge
import app.feature.quaridex.FormEventHandler
import app.feature.quaridex.QuaridexFormScreen
import app.feature.quaridex.QuaridexFormScreenContent
import app.feature.quaridex.QuaridexFormViewModel
import app.feature.quaridex.QuaridexLayoutIds
import app.feature.quaridex.QuaridexOpenUrlCollector

class ScreenQuaridexFormFragment : BaseBindingFragment<ComposeWebViewBinding, QuaridexFormViewModel>(
    QuaridexLayoutIds.fragment_screen_quaridex_form) {

    override fun getVariableId(): Int = 1

    /**
     * If the fragment has no arguments, the flag falls back to false. It is true only when the
     * fragment is added by QuaridexFormActivity.
     */
    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: QuaridexFormViewModel by viewModel {
        parametersOf(arguments?.getBoolean("PARAMS_IS_FROM_ACTIVITY") ?: false)
    }

    override fun getViewModel(): QuaridexFormViewModel = viewModel

    /**
     * The "pokpok" JavaScript bridge of the form page; it calls the view model's callbacks.
     */
    @JvmField
    val secondViewModel: Lazy<EmailJsBridge> = inject { parametersOf(viewModel.callbacks) }

    /**
     * Handles the form's events for this fragment.
     */
    private val formEventHandler = FormEventHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State collection starts before the content is set: each screen content loads its page
        // into the web view. Events are collected afterwards and go to formEventHandler.
        @Suppress("UNCHECKED_CAST")
        collectFlow(this, viewModel.screenContent, QuaridexOpenUrlCollector(this, null) as suspend (QuaridexFormScreenContent) -> Unit)
        binding?.composeView?.setContent { QuaridexFormScreen(viewModel) }
        collectFlow(this, viewModel.eventSource, formEventHandler)
    }
}
