package com.zenladex.feature.zalviza_area.screen_quaridex_form

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import com.zenladex.feature.zalviza_area.screen_quaridex_form.databinding.QuaridexFormComposeWebBinding
import lifecycle.collectFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.feature.quaridex.QuaridexFormViewModel
import app.feature.quaridex.QuaridexLayoutIds

class ScreenQuaridexFormFragment : BaseBindingFragment<QuaridexFormComposeWebBinding, QuaridexFormViewModel>(
    QuaridexLayoutIds.fragment_screen_quaridex_form) {

    override val variableId: Int = 1

    /**
     * If the fragment has no arguments, the flag falls back to false. It is true only when the
     * fragment is added by QuaridexFormActivity.
     */
    override val viewModel: QuaridexFormViewModel by viewModel {
        parametersOf(arguments?.getBoolean("PARAMS_IS_FROM_ACTIVITY") ?: false)
    }

    /**
     * parametersOf(this) passes the fragment itself to the handler when it is created.
     */
    private val formEventHandler: FormEventHandler by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // State collection starts before the content is set. Events are collected afterwards, and
        // both go to formEventHandler.
        collectFlow(this, viewModel.stateFlow) { state -> formEventHandler.handleState(state) }
        binding?.composeView?.setContent { QuaridexFormScreen(viewModel) }
        collectFlow(this, viewModel.eventFlow) { event -> formEventHandler.handleEvent(event) }
    }
}
