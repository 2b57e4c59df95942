package com.zenladex.feature.subscription_management.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose.ComposeViewBinding
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import feature.subscription.OnboardingScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import feature.subscription.SubscriptionManagementViewModel
import theme.AppTheme

class SubscriptionManagementDashboardFragment :
    BaseBindingFragment<
        ComposeViewBinding,
        SubscriptionManagementViewModel,
    >(
        R.layout.fragment_subscription_management_dashboard
    ) {

    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: SubscriptionManagementViewModel by viewModel()

    override fun getViewModel(): SubscriptionManagementViewModel = viewModel

    // Data binding variable id of the view model.
    override fun getVariableId(): Int = 1

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls: with no binding or compose view, nothing is shown.
        binding?.composeView?.setContent {
            // Close goes through the view model's event bus (SubscriptionNavigationEvent), which
            // subscription.navigation.CancellationNavigator turns into a back navigation.
            AppTheme(false) {
                val screen by viewModel.stateFlow.collectAsState()
                (screen as OnboardingScreenContent).Content(viewModel.callbacks3)
            }
        }
    }
}
