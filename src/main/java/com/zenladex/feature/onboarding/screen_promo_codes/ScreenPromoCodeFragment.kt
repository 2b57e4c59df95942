/*
 * Shows the promo-code onboarding step: the compose view is filled from FragmentContentLambda, and
 * the fragment collects the PromoCodeViewModel's events with FragmentEventCollector. Both paths
 * use the one view model that Koin creates on first access, with OnboardingInvoker parameters.
 */
package com.zenladex.feature.onboarding.screen_promo_codes

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import lifecycle.collectFlow
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.feature.promo.FragmentEventCollector
import promo.PromoCodeLayoutIds
import app.feature.promo.PromoCodeLazyProvider
import app.feature.promo.PromoCodeViewModel
import promocodebinding.PromoCodeBinding
import app.viewmodel.ScreenViewModel

class ScreenPromoCodeFragment : BaseBindingFragment<PromoCodeBinding, ScreenViewModel>(PromoCodeLayoutIds.fragment_screen_promo_code) {

   private var extraState: Any? = null
   @Suppress("UNCHECKED_CAST")
   private val viewModelLazy: Lazy<PromoCodeViewModel> = viewModel(
      parameters = OnboardingInvoker(this, 9) as () -> ParametersHolder
   )

   init {
      // the created Lazy is not kept
      lazy(LazyThreadSafetyMode.SYNCHRONIZED, PromoCodeLazyProvider(this, 0))
   }

   override fun getVariableId(): Int = 1

   override fun getViewModel(): ScreenViewModel = viewModelLazy.value
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val binding = binding as PromoCodeBinding?
      binding?.composeView?.apply {
         setContent {
            FragmentContentLambda(this@ScreenPromoCodeFragment, 6)()
         }
      }
      val viewModel = viewModelLazy.value
      @Suppress("UNCHECKED_CAST")
      collectFlow(this, viewModel.events, FragmentEventCollector(this, null) as suspend (Any?) -> Unit)
   }
   private companion object {
      private val defaultZero: Int = 0
   }
}
