package com.zenladex.feature.subscription_management.cancellation_reason

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.subscription.cancellation.CancellationViewModel
import com.zenladex.feature.subscription_management.cancellation_reason.databinding.FragmentSubscriptionManagementCancellationReasonBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionManagementCancellationReasonFragment :
    BaseBindingFragment<
        FragmentSubscriptionManagementCancellationReasonBinding,
        CancellationViewModel,
    >(
        R.layout.fragment_subscription_management_cancellation_reason
    ) {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    override val viewModel: CancellationViewModel by viewModel()

    // Data binding variable id of the view model.
    override val variableId: Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding or compose view is null, no content is set and the screen stays empty.
        binding?.composeView?.setContent {
            // This fragment passes no back callback here, unlike the dashboard screen.
            CancellationRoot()
        }
    }
}
