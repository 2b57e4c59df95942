package com.zenladex.feature.screen_terms_of_service

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.base2.BaseBindingFragment
import com.zenladex.feature.screen_terms_of_service.databinding.FragmentTermsOfServiceBinding
import com.zenladex.pokpok.android.R
import extensions.collectIn
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.terms.TermsHost
import app.terms.TermsOfServiceScreen
import app.terms.TermsOfServiceViewModel
import app.terms.TermsWebViewSetup
import termsevents.CloseEvent
import theme.AppTheme

class TermsOfServiceFragment :
    BaseBindingFragment<FragmentTermsOfServiceBinding, TermsHost>(
        R.layout.fragment_terms_of_service
    ) {

    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: TermsHost by viewModel()

    override fun getViewModel(): TermsHost = viewModel

    // Data binding variable id of the view model.
    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collects the view model's UI state tied to this fragment's view lifecycle, started before the
        // Compose content is set.
        @Suppress("UNCHECKED_CAST")
        collectIn(viewLifecycleOwner, viewModel.scope, TermsWebViewSetup(this, null) as suspend (Any?) -> Unit)
        // If the binding or its compose view is null, no content is set.
        binding?.composeView?.setContent {
            AppTheme {
                val screen by viewModel.scope.collectAsState()
                (screen as TermsOfServiceScreen).Content(viewModel.screenState)
            }
        }
        // Close pops this fragment off the navigation back stack.
        val holder = viewModel.getStorage() as TermsOfServiceViewModel
        collectIn(viewLifecycleOwner, holder.repository.channel.receiveAsFlow()) { event ->
            if (event == CloseEvent) holder.navigator.close(this)
        }
    }
}
