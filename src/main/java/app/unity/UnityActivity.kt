/*
 * Hosts a UnityPlayer as the whole content view and forwards input, configuration, memory, focus
 * and intent callbacks to it. The player is paused and resumed according to the activity
 * lifecycle, the resizable multi-window setting, and the latest state from the EventEmitter's
 * events flow. PelvaVan and OnboardingScreen keep it paused, and any other state resumes it.
 * onResume starts resumeJob, and each of onStart, onResume, onPause and onStop cancels it first,
 * so a pending delayed pause or resume cannot fire after a later lifecycle change.
 */
package app.unity

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.MultiWindowSupport
import com.unity3d.player.UnityPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.ui.lambdas.SwitchLambda
import gate.EventEmitter
import gate.PelvaVan
import gate.OnboardingScreen
import gate.UnityScreen

public abstract class UnityActivity : FragmentActivity(), IUnityPlayerLifecycleEvents {

    public var resumeJob: Job? = null

    /**
     * Null until onCreate, so every forwarding call before then is a no-op that falls back to
     * false or the superclass.
     */
    public var unityPlayer: UnityPlayer? = null

    /**
     * Built once on first access under synchronization and read by the onCreate collector,
     * onKeyDown and onResume.
     */
    public val lazyHolder: Lazy<EventEmitter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SwitchLambda(24, null, null)() as EventEmitter }

    public final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only ACTION_MULTIPLE key events go to Unity here, and the superclass handles them only
        // when no player exists.
        return if (event.getAction() == KeyEvent.ACTION_MULTIPLE) this.unityPlayer?.injectEvent(event) ?: super.dispatchKeyEvent(event) else super.dispatchKeyEvent(event)
    }

    public final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.unityPlayer?.configurationChanged(newConfig)
    }

    /**
     * Called when the activity is first created.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before content is set, so it comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val cmdLine = this.getIntent().getStringExtra("unity")
        this.getIntent().putExtra("unity", cmdLine)

        // The activity serves both as the context and as the IUnityPlayerLifecycleEvents listener
        // that receives the unload and quit callbacks below.
        this.unityPlayer = UnityPlayer(this, this)
        this.setContentView(this.unityPlayer)
        this.unityPlayer?.requestFocus()

        this.lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives, and
            // collection lasts until lifecycleScope is cancelled at destroy.
            lazyHolder.value.events.collectLatest { state ->
                when (state) {
                    is PelvaVan, is OnboardingScreen -> unityPlayer?.pause()
                    else -> unityPlayer?.resume()
                }
            }
        }
    }

    public final override fun onDestroy() {
        this.unityPlayer?.destroy()
        super.onDestroy()
    }

    public final override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return this.unityPlayer?.injectEvent(event) ?: false
    }

    public final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is reported as handled right away. The choice between finishing and onBackPressed
        // is made later, once the flow yields a value, and if it never emits, nothing happens.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.lifecycleScope.launch {
                if (lazyHolder.value.events.first() == UnityScreen) {
                    finish()
                } else {
                    onBackPressed()
                }
            }
            true
        } else this.unityPlayer?.injectEvent(event) ?: false
    }

    public final override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return this.unityPlayer?.injectEvent(event) ?: false
    }

    public final override fun onLowMemory() {
        super.onLowMemory()
        this.unityPlayer?.lowMemory()
    }

    public override fun onNewIntent(intent: Intent) {
        this.setIntent(intent)
        this.unityPlayer?.newIntent(intent)
    }

    public final override fun onPause() {
        super.onPause()
        cancelResumeJob()
        MultiWindowSupport.saveMultiWindowMode(this)
        // With resizable windows, the pause is left to onStop, so Unity keeps running while
        // visible in multi-window mode.
        if (MultiWindowSupport.getAllowResizableWindow(this)) return
        unityPlayer?.pause()
    }

    public override fun onResume() {
        super.onResume()
        cancelResumeJob()
        // With resizable windows, resuming is done in onStart, unless multi-window mode has just
        // been switched on.
        if (MultiWindowSupport.getAllowResizableWindow(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this)) return
        cancelResumeJob()
        resumeJob = lifecycleScope.launch {
            // Keep Unity paused while a grown-up or onboarding screen is shown
            when (lazyHolder.value.events.first()) {
                is PelvaVan, is OnboardingScreen -> {
                    // If another lifecycle callback cancels resumeJob within this second, the
                    // pause never happens.
                    delay(1000L)
                    unityPlayer?.pause()
                }
                else -> unityPlayer?.resume()
            }
        }
    }

    public final override fun onStart() {
        super.onStart()
        cancelResumeJob()
        // Only in resizable-window mode; otherwise onResume handles resuming.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return
        this.unityPlayer?.resume()
    }

    public override fun onStop() {
        super.onStop()
        cancelResumeJob()
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return
        this.unityPlayer?.pause()
    }

    public final override fun onTouchEvent(event: MotionEvent): Boolean {
        return this.unityPlayer?.injectEvent(event) ?: false
    }

    public final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Lower trim levels are passed only to the superclass; only the critical running level
        // reaches Unity.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.unityPlayer?.lowMemory()
        }
    }

    // When Unity player unloaded move task to background
    public final override fun onUnityPlayerUnloaded() {
        moveTaskToBack(true)
    }

    public final override fun onUnityPlayerQuitted() {
    }

    public final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        this.unityPlayer?.windowFocusChanged(hasFocus)
    }

    /**
     * Nulling the field after cancelling lets later callers skip an already cancelled job.
     */
    fun cancelResumeJob() {
        resumeJob?.cancel()
        resumeJob = null
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
