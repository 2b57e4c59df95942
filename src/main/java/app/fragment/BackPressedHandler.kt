package app.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * System back on a binding screen: goes back in the screen's navigation graph (the host is not the
 * activity's default back handler). At the start of the graph, back goes on to the activity.
 */
class BackPressedHandler(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.findNavController().popBackStack()) {
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
