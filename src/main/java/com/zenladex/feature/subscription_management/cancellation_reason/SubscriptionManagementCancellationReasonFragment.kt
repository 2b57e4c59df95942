package com.zenladex.feature.subscription_management.cancellation_reason

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.binding.checkout.CancellationReasonBinding
import app.ui.base2.BaseBindingFragment
import app.subscription.cancellation.CancellationViewModel
import app.subscription.cancellation.ConsentScreen
import com.zenladex.pokpok.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import theme.AppTheme

class SubscriptionManagementCancellationReasonFragment :
    BaseBindingFragment<
        CancellationReasonBinding,
        CancellationViewModel,
    >(
        R.layout.fragment_subscription_management_cancellation_reason
    ) {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: CancellationViewModel by viewModel()

    override fun getViewModel(): CancellationViewModel = viewModel

    // Data binding variable id of the view model.
    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding or compose view is null, no content is set and the screen stays empty.
        binding?.composeView?.setContent {
            // This fragment passes no back callback here, unlike the dashboard screen.
            AppTheme(false) {
                val screen by viewModel.scope.collectAsState()
                (screen as ConsentScreen).renderContent(viewModel.state)
            }
        }
    }
}
