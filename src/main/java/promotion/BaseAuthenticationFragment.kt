package promotion

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseBindingFragment
import app.viewmodel.ScreenViewModel

/**
 * Base of the login and register screens: a binding fragment on [layoutId] whose subclass supplies
 * the view model and the variable id.
 */
abstract class BaseAuthenticationFragment(layoutId: Int) : BaseBindingFragment<ViewDataBinding, ScreenViewModel>(layoutId)
