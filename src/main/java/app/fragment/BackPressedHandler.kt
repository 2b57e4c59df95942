package app.fragment

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import gate.EventEmitter
import gate.UnityScreen
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * System back on a binding screen: goes back in the screen's navigation graph (the host is not the
 * activity's default back handler). At the start of the graph (onboarding's first step, the
 * grown-up area's gate) back closes the overlay as its close key does: Unity comes to the front.
 */
class BackPressedHandler(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val navController = fragment.findNavController()
        // popBackStack() would also pop the start destination and leave the overlay empty.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            fragment.lifecycleScope.launch { GlobalContext.get().get<EventEmitter>().emit(UnityScreen) }
        }
    }
}
