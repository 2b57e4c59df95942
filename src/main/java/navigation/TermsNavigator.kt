package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Leaves a legal page (terms of service, privacy policy) when it is closed: back to the screen
 * that opened it, or on to the activity when the page is the start of the graph (like system back).
 */
class TermsNavigator {
    fun close(fragment: Fragment) {
        if (!fragment.findNavController().popBackStack()) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
