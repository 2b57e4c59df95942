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
import app.resources3.UiStateCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel
import report.ReportResumeCoroutine
import app.unity.UnityActivity
import app.util.AppUtils

class MainActivity : UnityActivity() {

    val viewModel: DeeplinkViewModel by viewModel()

    internal var binding: ActivityMainBinding? by BindingDelegate()

    /**
     * Looked up again on every access.
     */
    val navController: NavController get() = navHostFragment.navController

    val navHostFragment: NavHostFragment
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)
            // The cast throws if the container holds no NavHostFragment.
            return navHostFragment as NavHostFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate.
        AppUtils.beforeCreate(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)

        collectIn(this, viewModel.uiState, UiStateCoroutine(this, null))
        // The option buttons get click handlers only in SKIP_OPTION mode. The second ClickHandler
        // argument tells the two buttons apart.
        if (AppConfig.mode == AppMode.SKIP_OPTION) {
            binding?.optionButton?.setOnClickListener(ClickHandler(this, 0))
            binding?.optionCloseButton?.setOnClickListener(ClickHandler(this, 1))
        }
        lifecycleScope.launch(block = InitCoroutine(this, null))

        // Handles a deeplink from the launch intent. Intents without data are ignored, and later
        // intents arrive through onNewIntent.
        intent?.dataString?.let { dataString: String ->
            viewModel.deeplinkHandler.onDeeplink(dataString)
        }
        // Reported at the end of onCreate, without waiting for the launched init coroutine.
        reportFullyDrawn()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.dataString?.let { viewModel.deeplinkHandler.onDeeplink(it) }
    }

    override fun onResume() {
        super.onResume()
        val resumeReporter = viewModel.resumeReporter()
        resumeReporter.scope.launch(Dispatchers.Default, block = ReportResumeCoroutine(resumeReporter, null))
        // Cleared on every resume so applyState can show the option layout again.
        viewModel.optionScreen = false
        lifecycleScope.launch(block = BringToFrontCoroutine(this, null))
        // Any failure while moving the Unity player is swallowed so resume still completes.
        try {
            binding?.unityContainer?.let { container ->
                binding?.unityAnchor?.let { unityRoot ->
                    val params =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    try {
                        // Detaches the player first, since a view with a parent cannot be added
                        // again. A failure here is ignored.
                        container.removeView(unityPlayer)
                    } catch (ignored: Throwable) {
                    }
                    // Inserting at the anchor's index places the player just before the anchor in
                    // the container's child order.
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
        viewModel.onActivityStop()
    }

    fun applyState(state: DeeplinkState) {
        // Shown only for the home state, in SKIP_OPTION mode, while the option screen flag is
        // false.
        val show = state is HomeState && AppConfig.mode == AppMode.SKIP_OPTION && !viewModel.optionScreen

        binding?.optionLayout?.isVisible = show

        // The transition plays on every state change, whether the layout was shown or hidden.
        binding?.optionLayout?.let {
            it.playTransition()
        }
    }
}
