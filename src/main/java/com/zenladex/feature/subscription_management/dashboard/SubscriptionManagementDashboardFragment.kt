package com.zenladex.feature.subscription_management.dashboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.base2.BaseBindingFragment
import com.zenladex.feature.subscription_management.dashboard.databinding.FragmentSubscriptionManagementDashboardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import feature.subscription.SubscriptionManagementViewModel

class SubscriptionManagementDashboardFragment :
    BaseBindingFragment<
        FragmentSubscriptionManagementDashboardBinding,
        SubscriptionManagementViewModel,
    >(
        R.layout.fragment_subscription_management_dashboard
    ) {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    override val viewModel: SubscriptionManagementViewModel by viewModel()

    // Data binding variable id of the view model.
    override val variableId: Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls: with no binding or compose view, nothing is shown.
        binding?.composeView?.setContent {
            // Back pops the navigation back stack instead of finishing the activity.
            SubscriptionManagementRoot(
                onBack = {
                    findNavController().popBackStack()
                },
            )
        }
    }
}
