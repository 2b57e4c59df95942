/*
 * Shows the child-age onboarding step: a Koin-resolved ChildAgeViewModel backs the fragment, and
 * after the view is created its compose view is given content from FragmentContentLambda.
 */
package com.zenladex.feature.onboarding.screen_child_age

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import com.zenladex.pokpok.android.R
import app.survey.state.ChildAgeViewModel
import app.ui.compose.ComposeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import onboarding.FragmentContentLambda
import app.preferences.ThunkDispatcher
import app.viewmodel.ScreenViewModel

class OnboardingChildAgeFragment : BaseBindingFragment<ComposeBinding, ScreenViewModel>(R.layout.fragment_onboarding_child_age) {

   @Suppress("UNCHECKED_CAST")
   private val viewModelLazy: Lazy<ChildAgeViewModel> = viewModel(parameters = ThunkDispatcher(this, 12) as () -> ParametersHolder)

   override fun getVariableId(): Int = 1

   override fun getViewModel(): ScreenViewModel = viewModelLazy.value
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Because of the safe calls, a null binding or compose view skips setContent instead of
      // throwing.
      val binding = binding as ComposeBinding?
      binding?.composeView?.apply {
         setContent {
            FragmentContentLambda(this@OnboardingChildAgeFragment, 24)()
         }
      }
   }

   private companion object {
      private val defaultZero: Int = 0
   }
}
