package com.zenladex.feature.about

import app.about2.AboutViewModel
import aboutbinding.AboutBinding
import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.ScreenViewModel

class AboutFragment : BaseBindingFragment(R.layout.fragment_about) {
    override val viewModel: ScreenViewModel by viewModel<AboutViewModel>()

    override val variableId = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as AboutBinding?)?.composeView?.setContent {
            AboutScreen(this@AboutFragment)
        }
    }
}
