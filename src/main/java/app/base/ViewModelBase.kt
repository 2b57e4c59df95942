package app.base

import androidx.lifecycle.ViewModel

/** Base of the app's view models that add no state of their own. */
abstract class ViewModelBase : ViewModel()
