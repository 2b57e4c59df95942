package com.zenladex.feature.onboarding.screen_webview

import android.os.Bundle
import android.view.View
import app.ui.base2.BaseBindingFragment
import app.ui.functions.ScreenBindingLambda
import app.ui.lambdas.SwitchLambda
import lifecycle.collectFlow
import app.viewmodel.ScreenViewModel
import app.onboarding.webview.FragmentInjectProvider
import app.onboarding.webview.OnboardingWebviewCollector
import app.onboarding.webview.OpenPageCoroutine
import webview.WebviewLayoutIds
import app.onboarding.webview.WebviewLazyProvider
import app.onboarding.webview.WebviewStateHolder

class OnboardingWebviewFragment : BaseBindingFragment(WebviewLayoutIds.fragment_onboarding_webview) {
    private val viewModelLazy: Lazy<WebviewStateHolder> = lazy(
        LazyThreadSafetyMode.NONE, ScreenBindingLambda(
            this, FragmentInjectProvider(this, 1), WebviewLazyProvider(this, 0), 11
        )
    )

    /**
     * SYNCHRONIZED mode: the initializer runs at most once, even if several threads make the first
     * read at the same time.
     */
    private val helperLazy = lazy(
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
    /**
     * This screen sets no compose content here; it only reacts to the two flows below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value builds the view model if needed, so both collectors share one instance.
        val stateHolder = viewModelLazy.value
        collectFlow(this, stateHolder.config, OpenPageCoroutine(this, null))
        collectFlow(this, stateHolder.analytics, OnboardingWebviewCollector(this, null))
    }

    private companion object {
        private val defaultZero: Int = 0
    }
}
