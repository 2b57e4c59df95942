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

internal abstract class BaseBindingFragment(
    private val layoutId: Int,
) : Fragment() {

    /**
     * Holds the binding and observes the current view lifecycle.
     */
    private val bindingProperties = BindingProperty()

    abstract val viewModel: ScreenViewModel

    abstract fun getVariableId(): Int

    val binding: ViewDataBinding?
        get() = bindingProperties.binding

    final override fun onStart() {
        super.onStart()
        val tracker = viewModel.screenTracker
        // Tracking runs off the main thread in the tracker's scope, not the fragment's.
        tracker.scope.launch(Dispatchers.Default) {
            tracker.trackScreen()
        }
    }

    final override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    public override fun
            onViewCreated(
        view: View,
        state: Bundle?,
    ) {
        // onCreateView has already stored the binding; the view lifecycle owner ties binding
        // updates to this view.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setVariable(getVariableId(), viewModel)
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
