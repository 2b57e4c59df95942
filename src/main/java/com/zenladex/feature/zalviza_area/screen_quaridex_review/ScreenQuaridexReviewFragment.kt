/*
 * Shows the quaridex review screen as Compose content inside a data-binding fragment. Its binding
 * type is an alias of PromoCodeScreenBinding, and the fragment only uses its composeView. The Koin
 * view model is exposed to the base class and given to QuaridexReviewScreen, which draws the whole
 * screen from it.
 */
package com.zenladex.feature.zalviza_area.screen_quaridex_review

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zenladex.pokpok.android.R
import app.quaridex.review.QuaridexReviewScreen
import playkitreview.QuaridexReviewViewModel
import app.databinding2.PromoCodeScreenBinding as FragmentScreenQuaridexReviewBinding

class ScreenQuaridexReviewFragment : BaseBindingFragment<FragmentScreenQuaridexReviewBinding, QuaridexReviewViewModel>(
    R.layout.fragment_screen_quaridex_review) {

    override fun getVariableId(): Int = 1

    // Its getter gets another JVM name, apart from the getViewModel() override below.
    @get:JvmName("getViewModelDelegate")
    private val viewModel: QuaridexReviewViewModel by viewModel()

    override fun getViewModel(): QuaridexReviewViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            QuaridexReviewScreen(viewModel)
        }
    }

}
