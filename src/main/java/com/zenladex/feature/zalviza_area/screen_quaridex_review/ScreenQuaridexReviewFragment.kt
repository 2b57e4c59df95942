package com.zenladex.feature.zalviza_area.screen_quaridex_review

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenladex.pokpok.android.R
import app.quaridex.review.QuaridexReviewScreen
import app.quaridex.review.ReviewViewModel as QuaridexReviewViewModel
import app.databinding2.PromoCodeScreenBinding as FragmentScreenQuaridexReviewBinding

class ScreenQuaridexReviewFragment : BaseBindingFragment<FragmentScreenQuaridexReviewBinding, QuaridexReviewViewModel>(
    R.layout.fragment_screen_quaridex_review) {

    override fun getVariableId(): Int = 1

    private val reviewViewModel: QuaridexReviewViewModel by viewModel()

    override fun getViewModel(): QuaridexReviewViewModel = reviewViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null binding or composeView means no content is set and the screen stays blank. The
        // screen reads this fragment's viewModel.
        binding?.composeView?.setContent {
            QuaridexReviewScreen(reviewViewModel)
        }
    }

}
