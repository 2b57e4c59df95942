/*
 * Shows the referral-source onboarding step: a HearAboutUsViewModelBase that Koin resolves lazily
 * backs the fragment, and the compose view inside ReferralSourceBinding receives content from
 * FragmentContentLambda.
 */
package com.zenladex.feature.onboarding.screen_referral_source

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.onboarding2.HearAboutUsViewModelBase
import referral.ReferralSourceLayoutIds
import referralsourcebinding.ReferralSourceBinding
import app.viewmodel.ScreenViewModel

class OnboardingReferralSourceFragment : BaseBindingFragment<ReferralSourceBinding, ScreenViewModel>(ReferralSourceLayoutIds.fragment_onboarding_referral_source) {
   @Suppress("UNCHECKED_CAST")
   private val viewModelLazy: Lazy<HearAboutUsViewModelBase> = viewModel(parameters = OnboardingInvoker(this, 20) as () -> ParametersHolder)
   override fun getVariableId(): Int = 1
   override fun getViewModel(): ScreenViewModel = viewModelLazy.value
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      val binding = binding as ReferralSourceBinding?
      binding?.composeView?.apply {
         // This lambda runs during composition, so FragmentContentLambda is rebuilt and invoked on
         // each recomposition of this root.
         setContent {
            FragmentContentLambda(this@OnboardingReferralSourceFragment, 12)()
         }
      }
   }
   private companion object {
      private val defaultZero: Int = 0
   }
}
