package com.zenladex.feature.onboarding.screen_referral_source

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.ui.functions.ScreenBindingLambda
import app.navigation4.ServiceLocatorLambda
import onboarding.FragmentContentLambda
import app.onboarding.OnboardingInvoker
import app.onboarding2.HearAboutUsViewModelBase
import referral.ReferralSourceLayoutIds
import referralsourcebinding.ReferralSourceBinding
import app.viewmodel.ScreenViewModel

class OnboardingReferralSourceFragment : BaseBindingFragment(ReferralSourceLayoutIds.fragment_onboarding_referral_source) {
   /**
    * No lock on this lazy: the first read, on the main thread, builds the view model, and later
    * reads return the same instance.
    */
   private val viewModelLazy: Lazy<HearAboutUsViewModelBase> = lazy(LazyThreadSafetyMode.NONE, ScreenBindingLambda(this, ServiceLocatorLambda(this, 5), OnboardingInvoker(this, 20), 7))
   override fun getVariableId(): Int = 1
   override fun getViewModel(): ScreenViewModel = viewModelLazy.value
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Another non-null binding type makes this cast throw; null leaves the screen without
      // content.
      val binding = binding as ReferralSourceBinding?
      binding?.composeView?.apply {
         setContent {
            FragmentContentLambda(this@OnboardingReferralSourceFragment, 12)()
         }
      }
   }
   private companion object {
      private val defaultZero: Int = 0
   }
}
