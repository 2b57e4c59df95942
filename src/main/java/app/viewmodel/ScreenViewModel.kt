package app.viewmodel

import app.prefs.PreferenceItem
import androidx.lifecycle.ViewModel
import app.io2.AppLogger
import ui2.onScreenStop

abstract class ScreenViewModel : ViewModel() {

    abstract fun getStorage(): PreferenceItem

    /**
     * All three calls act on the one storage instance, and onScreenStop runs before the log and
     * onDeactivated.
     */
    fun onStop() {
        getStorage().apply {
            onScreenStop()
            AppLogger.w("Screen onStop: "+this.getPrefsName())

            this.onDeactivated()
        }
    }
}
