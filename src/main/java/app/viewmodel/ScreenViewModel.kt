/*
 * A base ViewModel whose subclasses supply a PreferenceItem. screenTracker calls getStorage on
 * every read, and onStop runs onScreenStop, logs the prefsName at warning level and then calls
 * onDeactivated.
 */
package app.viewmodel

import app.prefs.PreferenceItem
import androidx.lifecycle.ViewModel
import android.util.Log
import ui2.onScreenStop

abstract class ScreenViewModel : ViewModel() {

    abstract fun getStorage(): PreferenceItem

    /**
     * The state holder reports the screen when it starts (BaseBindingFragment.onStart).
     */
    val screenTracker: PreferenceItem get() = getStorage()

    fun onStop() {
        getStorage().apply {
            onScreenStop()
            Log.w("ScreenViewModel", "Screen onStop: "+this.prefsName)

            this.onDeactivated()
        }
    }
}
