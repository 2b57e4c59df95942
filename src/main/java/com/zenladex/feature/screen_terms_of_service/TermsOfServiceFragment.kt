package com.zenladex.feature.screen_terms_of_service

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.base2.BaseBindingFragment
import com.zenladex.feature.screen_terms_of_service.databinding.FragmentTermsOfServiceBinding
import extensions.collectIn
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.terms.TermsHost
import app.terms.TermsWebViewSetup

class TermsOfServiceFragment :
    BaseBindingFragment<FragmentTermsOfServiceBinding, TermsHost>(
        R.layout.fragment_terms_of_service
    ) {

    override val viewModel: TermsHost by viewModel()

    // Data binding variable id of the view model.
    override val variableId: Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collects the view model's UI state tied to this fragment's lifecycle, started before the
        // Compose content is set.
        collectIn(this, viewModel.uiState, TermsWebViewSetup(this, null))
        // If the binding or its compose view is null, no content is set.
        binding?.composeView?.setContent {
            // Back pops this fragment off the navigation back stack.
            TermsOfServiceScreen(
                onBack = {
                    findNavController().popBackStack()
                },
            )
        }
    }
}
