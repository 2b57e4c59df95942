/*
 * Runs the onboarding webview step without Compose: after the view is created, it collects two
 * flows from WebviewStateHolder, config with OpenPageCoroutine and analytics with
 * OnboardingWebviewCollector. The holder comes from Koin, with its store owner supplied by
 * FragmentInjectProvider and its parameters by WebviewLazyProvider.
 */
package com.zenladex.feature.onboarding.screen_webview

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.lambdas.SwitchLambda
import kotlinx.coroutines.flow.Flow
import lifecycle.collectFlow
import app.viewmodel.ScreenViewModel
import app.onboarding.webview.FragmentInjectProvider
import app.onboarding.webview.OnboardingWebviewCollector
import app.onboarding.webview.OpenPageCoroutine
import webview.WebviewLayoutIds
import app.webview.WebViewBinding
import app.onboarding.webview.WebviewLazyProvider
import app.onboarding.webview.WebviewStateHolder

class OnboardingWebviewFragment : BaseBindingFragment<WebViewBinding, ScreenViewModel>(WebviewLayoutIds.fragment_onboarding_webview) {
    /**
     * Because ownerProducer is set, the holder is stored under the owner that
     * FragmentInjectProvider returns rather than under this fragment by default.
     */
    internal val viewModelLazy: Lazy<WebviewStateHolder> = viewModel(
        ownerProducer = FragmentInjectProvider(this, 1),
        parameters = WebviewLazyProvider(this, 0),
    )

    internal val helperLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SwitchLambda(20, this, WebviewLazyProvider(this, 1))
    )
    private var extraState: Any? = null

    init {
        // the created Lazy is not kept
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentInjectProvider(this, 0))
    }


    override fun getVariableId(): Int = 1
    override fun getViewModel(): ScreenViewModel = viewModelLazy.value
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateHolder = viewModelLazy.value
        collectFlow(this, stateHolder.config, OpenPageCoroutine(this))
        @Suppress("UNCHECKED_CAST")
        collectFlow(this, stateHolder.analytics as Flow<Any?>, OnboardingWebviewCollector(this, null) as suspend (Any?) -> Unit)
    }

    companion object {
        @JvmField val defaultZero: Int = 0
    }
}
