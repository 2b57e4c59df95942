/*
 * Hosts the navigation fragment and a Unity player view, and passes deeplinks to
 * DeeplinkViewModel. onCreate sets the data-binding layout first, then collects the view model's
 * navigator flow into applyUiState, wires the option buttons only in SKIP_OPTION mode, starts an
 * init coroutine and forwards the launch intent's data string; onNewIntent forwards later intents
 * the same way. onResume reports the resume, clears the first-launch flag and re-inserts the Unity
 * player into its container. applyState shows the option layout only for a HomeState in
 * SKIP_OPTION mode after the first launch.
 */
package com.zenladex.pokpok.android

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.BindingDelegate
import com.zenladex.pokpok.android.databinding.ActivityMainBinding
import common.playTransition
import config.AppConfig
import config.AppMode
import deeplink.DeeplinkState
import app.onboarding.deeplink.DeeplinkViewModel
import deeplink.HomeState
import extensions.collectIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources3.BringToFrontCoroutine
import app.resources3.ClickHandler
import app.resources3.InitCoroutine
import app.resources3.ServiceProvider
import app.resources3.applyUiState
import app.analytics.AnalyticsService
import app.navigation.NavigationHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import report.ReportResumeCoroutine
import app.unity.UnityActivity
import app.util.AppUtils

class MainActivity : UnityActivity() {

    val viewModel: DeeplinkViewModel by viewModel()

    /**
     * Nullable, so every use below goes through safe calls.
     */
    internal var binding: ActivityMainBinding? by BindingDelegate()

    /** The nav layer helper and the handler wiring, resolved from Koin on first use. */
    val navigationHelper: Lazy<NavigationHelper> = lazy { ServiceProvider(this, 0)() as NavigationHelper }
    /**
     * Resolved on first access like navigationHelper, and the cast throws then if the provider
     * returns another type.
     */
    val analytics: Lazy<AnalyticsService> = lazy { ServiceProvider(this, 1)() as AnalyticsService }

    /**
     * Looked up anew on each read, so it only works once onCreate has set the layout that holds
     * the container.
     */
    val navController: NavController get() = navHostFragment.navController

    val navHostFragment: NavHostFragment
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)
            // This cast throws when no fragment is found (null) or when the fragment has another
            // type.
            return navHostFragment as NavHostFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.beforeCreate(this)
        super.onCreate(savedInstanceState)
        // Set before the collection below, so applyState finds the views when states arrive.
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        collectIn(this, viewModel.navigator) { applyUiState(it, this) }
        // Same mode check as in applyState, so the buttons only get handlers in the mode where
        // their layout can show.
        if (AppConfig.mode == AppMode.SKIP_OPTION) {
            binding?.optionButton?.setOnClickListener(ClickHandler(this, 0))
            binding?.optionCloseButton?.setOnClickListener(ClickHandler(this, 1))
        }
        lifecycleScope.launch { InitCoroutine(this@MainActivity)() }

        // A null intent or one without data captures nothing.
        intent?.dataString?.let { dataString: String ->
            viewModel.callbacks.onDeeplinkCaptured.invoke(dataString)
        }
        reportFullyDrawn()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.dataString?.let { viewModel.callbacks.onDeeplinkCaptured.invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        val resumeReporter = viewModel.resumeReporter()
        resumeReporter.scope.launch(Dispatchers.Default) { ReportResumeCoroutine(resumeReporter, null)() }
        // Cleared on every resume: a HomeState in SKIP_OPTION mode keeps the option layout hidden
        // until the first onResume has run, and shows it on later states.
        viewModel.isFirstLaunch = false
        lifecycleScope.launch { BringToFrontCoroutine(this@MainActivity)() }
        try {
            binding?.unityContainer?.let { container ->
                binding?.unityAnchor?.let { unityRoot ->
                    val params =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    // Removing first means the player is not added while it still has this parent;
                    // a failure here is ignored.
                    try {
                        container.removeView(unityPlayer)
                    } catch (ignored: Throwable) {
                    }
                    // Inserting at the anchor's index puts the player just before it, so with the
                    // anchor at index 2 the player takes 2, the anchor moves to 3 and draws on
                    // top.
                    container.addView(
                        unityPlayer,
                        container.indexOfChild(unityRoot),
                        params,
                    )
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    fun applyState(state: DeeplinkState) {
        val show = state is HomeState && AppConfig.mode == AppMode.SKIP_OPTION && !viewModel.isFirstLaunch

        binding?.optionLayout?.isVisible = show

        // The transition plays whether the layout was shown or hidden.
        binding?.optionLayout?.let {
            it.playTransition()
        }
    }
}
