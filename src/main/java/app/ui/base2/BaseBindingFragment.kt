package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.fragment.BackPressedHandler
import app.viewmodel.ScreenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A screen built from a data-binding layout: the binding is inflated from [layoutId], variable
 * getVariableId() is set to the view model, and the view model's state holder reports the screen
 * on start and stops with it.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : ScreenViewModel>(
    private val layoutId: Int,
) : Fragment() {

    /**
     * Holds the binding and observes the current view lifecycle.
     */
    private val bindingProperties = BindingProperty()

    abstract fun getViewModel(): VM

    abstract fun getVariableId(): Int

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getBinding2")
    val binding: B?
        get() = bindingProperties.binding as B?

    /**
     * The binding as the layout's binding class T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T? = bindingProperties.binding as T?

    final override fun onStart() {
        super.onStart()
        val tracker = getViewModel().screenTracker
        // Tracking runs off the main thread in the tracker's scope, not the fragment's.
        tracker.screenReport = tracker.scope.launch(Dispatchers.Default) {
            tracker.trackScreen()
        }
    }

    final override fun onStop() {
        super.onStop()
        getViewModel().onStop()
    }

    public override fun
            onViewCreated(
        view: View,
        state: Bundle?,
    ) {
        // onCreateView has already stored the binding; the view lifecycle owner ties binding
        // updates to this view.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setVariable(getVariableId(), getViewModel())
        // Tied to the view lifecycle, so the callback is dropped with the view and added again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedHandler(this))
    }

    final override fun
            onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutId, container, false
        ).also {
            // Re-register the holder so it follows the current view lifecycle
            viewLifecycleOwner.lifecycle.removeObserver(bindingProperties)
            bindingProperties.binding = it
            viewLifecycleOwner.lifecycle.addObserver(bindingProperties)
        }.root

}
