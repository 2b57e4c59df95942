package com.zenladex.feature.zalviza_area.screen_quaridex_review

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import playkitreview.QuaridexReviewLayouts
import playkitreview.QuaridexReviewViewModel
import playkitreviewbinding.FragmentScreenQuaridexReviewBinding

class ScreenQuaridexReviewFragment : BaseBindingFragment<FragmentScreenQuaridexReviewBinding, QuaridexReviewViewModel>(
    QuaridexReviewLayouts.fragment_screen_quaridex_review) {

    override val variableId: Int = 1

    override val viewModel: QuaridexReviewViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding or composeView means no content is set and the screen stays blank. The
        // screen reads this fragment's viewModel.
        binding?.composeView?.setContent {
            QuaridexReviewScreen(viewModel)
        }
    }

}
